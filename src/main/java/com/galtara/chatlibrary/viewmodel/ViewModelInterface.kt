package com.galtara.chatlibrary.viewmodel

/**
 * Error is typed as Object, so callers cast to whatever error type they store.
 */
interface ViewModelInterface {
   /**
    * Any type can be stored here, so callers check the type before casting.
    */
   var error: Any?
}
