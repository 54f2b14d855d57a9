/*
 * Carries one dog's answers, with nested String keys mapping to Boolean flags.
 */
package com.galtara.owner.api.response.services

data class PetAnswerRequest (val id:String, val dog_id:Int, val answers:HashMap<String, HashMap<String,Boolean>>)
