/*
 * Callbacks a caregiver list raises for row actions, each passing the possibly null walker and its
 * list position.
 */
package com.galtara.owner.ui.fragment.pastcaregivers

import com.galtara.owner.api.response.Walker

interface PreferredAndPastFragmentListener {
    fun onBlockClick(walker: Walker?, position: Int)
    fun onRebookClick(walker: Walker?, position: Int)
    fun onWalkerChatClick(walker: Walker?, position: Int)
    fun onWalkerPreferClick(walker: Walker?, position: Int)
    fun onWalkerProfileClick(walker: Walker?, position: Int)
    fun onWalkerShareClick(walker: Walker?, position: Int)
    fun onWalkerUnPreferClick(walker: Walker?, position: Int)
}
