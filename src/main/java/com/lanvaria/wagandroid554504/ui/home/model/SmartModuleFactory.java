/*
 * Turns one home-page module entry from the API response into a typed SmartModule, choosing the
 * subclass by matching a server type string against SmartModulesType. Each typed case checks that
 * the fields it needs are present; when a check fails, control falls through to the next case's
 * checks and ends at DropInService, which builds a module without checks. Entries that are
 * missing, disabled, of an unrecognized type string, or of an enum constant with no case come back
 * as null, so callers must handle null.
 */
package com.lanvaria.wagandroid554504.ui.home.model;

import androidx.annotation.Nullable;

import com.lanvaria.wagandroid554504.util.ColorUtilKt;
import com.galtara.owner.api.response.SmartModuleData;
import com.galtara.owner.api.response.SmartModuleHomePageInfo;

import timber.log.Timber;

public class SmartModuleFactory {

    /**
     * The type argument, not moduleHomePageInfo.type, decides which class is built; the entry's
     * own type is only copied into the module.
     */
    public static SmartModule getHomePageSmartModule(String type, @Nullable SmartModuleHomePageInfo moduleHomePageInfo) {
        if (moduleHomePageInfo == null) {
            return null;
        }

        if (moduleHomePageInfo.enabled) {
            SmartModulesType smartModulesType = SmartModulesType.getSmartModule(type);
            // getSmartModule returns null for an unknown or null type string, which skips the
            // switch.
            if (smartModulesType != null) {
                switch (smartModulesType) {
                    // LockBox needs no data block.
                    case LockBox:
                        return new LockboxModule(
                                moduleHomePageInfo.id,
                                moduleHomePageInfo.name,
                                moduleHomePageInfo.type,
                                moduleHomePageInfo.weight,
                                moduleHomePageInfo.enabled,
                                moduleHomePageInfo.sticky);

                    case Rating:
                        // Rating needs data.type and weight; weight is checked for null because
                        // the constructor takes a primitive int.
                        if (moduleHomePageInfo.data != null
                                && moduleHomePageInfo.data.type != null
                                && moduleHomePageInfo.weight != null) {
                            return new RatingSmartModule(
                                    moduleHomePageInfo.id,
                                    moduleHomePageInfo.name,
                                    moduleHomePageInfo.type,
                                    moduleHomePageInfo.weight,
                                    moduleHomePageInfo.enabled,
                                    moduleHomePageInfo.sticky,
                                    moduleHomePageInfo.data.type,
                                    moduleHomePageInfo.data.weight,
                                    moduleHomePageInfo.data.min_rating);
                        }
                        // falls through

                    case LargeImageAndDeepLink:

                        // Reached for LargeImageAndDeepLink and also from a Rating entry that
                        // failed its check; it needs the CTA deep link and weight, and otherwise
                        // falls on to the generic image checks.
                        if (moduleHomePageInfo.data != null
                                && moduleHomePageInfo.data.cta != null
                                && moduleHomePageInfo.data.cta.dlwag != null
                                && moduleHomePageInfo.weight != null) {
                            return new LargeImageDeepLinkModule(
                                    moduleHomePageInfo.id,
                                    moduleHomePageInfo.name,
                                    moduleHomePageInfo.type,
                                    moduleHomePageInfo.weight,
                                    moduleHomePageInfo.enabled,
                                    moduleHomePageInfo.sticky,
                                    GenericLargeImageModuleKt.getImageUri(moduleHomePageInfo.data),
                                    moduleHomePageInfo.data.cta.dlwag,
                                    moduleHomePageInfo.data.cta.page_title
                            );
                        }
                        // falls through

                    case GenericLargeImage:

                        // Reached directly or by falling through; the footer's text, both footer
                        // colors, the CTA text, the CTA deep link and weight must all be present,
                        // or control goes on to DropInService.
                        if (moduleHomePageInfo.data != null
                                && moduleHomePageInfo.data.footer != null
                                && moduleHomePageInfo.data.footer.text != null
                                && moduleHomePageInfo.data.footer.cta != null
                                && moduleHomePageInfo.data.footer.cta.text != null
                                && moduleHomePageInfo.data.footer.background_color != null
                                && moduleHomePageInfo.data.footer.text_color != null
                                && moduleHomePageInfo.data.footer.cta.dlwag != null
                                && moduleHomePageInfo.weight != null) {
                            return new GenericLargeImageModule(
                                    moduleHomePageInfo.id,
                                    moduleHomePageInfo.name,
                                    moduleHomePageInfo.type,
                                    moduleHomePageInfo.weight,
                                    moduleHomePageInfo.enabled,
                                    moduleHomePageInfo.sticky,
                                    ColorUtilKt.toColor(moduleHomePageInfo.data.background_color),
                                    moduleHomePageInfo.data.footer.text,
                                    moduleHomePageInfo.data.footer.cta.text,
                                    ColorUtilKt.toColor(moduleHomePageInfo.data.footer.background_color),
                                    ColorUtilKt.toColor(moduleHomePageInfo.data.footer.text_color),
                                    GenericLargeImageModuleKt.getImageUri(moduleHomePageInfo.data),
                                    moduleHomePageInfo.data.footer.cta.dlwag,
                                    moduleHomePageInfo.data.footer.cta.page_title
                            );
                        }
                        // falls through

                    case DropInService:
                        // Built with no data checks, so it is also the result for any Rating,
                        // LargeImageAndDeepLink or GenericLargeImage entry that failed its checks;
                        // for example, a Rating entry whose data is null fails all three checks
                        // and ends here.
                        return new DropInServiceModule(
                                moduleHomePageInfo.id,
                                moduleHomePageInfo.name,
                                moduleHomePageInfo.type,
                                moduleHomePageInfo.weight,
                                moduleHomePageInfo.enabled,
                                moduleHomePageInfo.sticky);

                    // Schedule is the one declared constant without a case, so a Schedule entry is
                    // logged as an error and yields null.
                    default:
                        Timber.e("We don't know \"yet\" how to parse" + smartModulesType);
                        return null;
                }
            }
        }

        // Reached when the entry is disabled or its type string matches no SmartModulesType
        // constant.
        return null;
    }
}
