/*
 * Holds one receipt line: its name, category, subcategory and a whole-number amount.
 */
package com.galtara.owner.api.response

data class ReceiptLineItem (
    val name: String,
    val category: String,
    val subcategory: String,
    val amount: Int,
)
