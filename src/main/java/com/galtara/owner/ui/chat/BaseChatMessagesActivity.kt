package com.galtara.owner.ui.chat

/**
 * Package-level constant, so every chat class refers to the same error code.
 */
const val WEB_HOOK_ERROR_CODE = 50056
