/*
 * Tags which pet request a posted result or error belongs to.
 */
package com.galtara.owner.viewmodels

enum class PetCaller {
    GET_PET,
    CREATE_PET,
    UPDATE_PET,
}
