package com.lanvaria.wagandroid554504.model;

/** An answer the owner gave on the referral survey screen. */
public class ReferredBySurveyAnswer {
}
