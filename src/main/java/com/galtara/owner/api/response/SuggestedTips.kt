/*
 * Wraps a list of SuggestedTip choices; unlike SuggestedTip, it is not Serializable.
 */
package com.galtara.owner.api.response

data class SuggestedTips(val suggestedTips: List<SuggestedTip>)
