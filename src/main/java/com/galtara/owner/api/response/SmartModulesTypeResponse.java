/*
 * Keeps the homepage and homepage_lower lists as the exact references passed to the constructor,
 * so the caller and this object share them.
 */
package com.galtara.owner.api.response;

import java.util.List;

/**
 * Class to hold the lists of {@link SmartModuleHomePageInfo}.
 */
public class SmartModulesTypeResponse {
    public final List<SmartModuleHomePageInfo> homepage;
    public final List<SmartModuleHomePageInfo> homepage_lower;

    public SmartModulesTypeResponse(List<SmartModuleHomePageInfo> homepage, List<SmartModuleHomePageInfo> homepage_lower) {
        this.homepage = homepage;
        this.homepage_lower = homepage_lower;
    }
}
