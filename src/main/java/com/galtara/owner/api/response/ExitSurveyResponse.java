/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.galtara.owner.api.response;

public class ExitSurveyResponse {
}
