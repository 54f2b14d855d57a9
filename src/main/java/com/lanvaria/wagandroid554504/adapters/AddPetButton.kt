/*
 * Plain value that stands for the add-pet row in DogsListV2Adapter's mixed item list.
 */
package com.lanvaria.wagandroid554504.adapters

data class AddPetButton (val name: String, val drawable: Int)
