/*
 * One questionnaire question whose fields are all read-only except a mutable flag.
 */
package com.galtara.owner.api.response.overnight

data class Question(
    val category_id: Int,
    val id: Int,
    val identifier: String,
    val object_type: String,
    val parent_id: Int,
    val required: Boolean,
    val title: String,
    val type: String,
    val value: Boolean?,
    @Transient var shouldChecked: Boolean = false
)
