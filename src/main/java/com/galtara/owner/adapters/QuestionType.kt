/*
 * Kinds of question, each carrying its slug string.
 */
package com.galtara.owner.adapters

enum class QuestionType constructor(
    val slug: String
) {
    WALK_QUESTION(slug = "walk"),
    HOME_QUESTION(slug = "home")
}
