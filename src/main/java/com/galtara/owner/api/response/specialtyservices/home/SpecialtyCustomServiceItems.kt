/*
 * Holds one specialty custom service entry; each field is nullable and stays null when absent.
 */
package com.galtara.owner.api.response.specialtyservices.home

import java.io.Serializable

data class SpecialtyCustomServiceItems(
    val name: String? = null,
    val requiresPet: Boolean? = null,
    val category: String? = null,
    val description: String? = null,
    val uuid: String? = null
) : Serializable
