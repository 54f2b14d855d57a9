/*
 * Displays an in-progress custom service using BaseServiceInProgressFragment's shared logic.
 * onCreateView inflates the binding, enables the options menu and passes eight views to the base
 * class through setRequiredParentViews. onDestroyView drops the binding. onPrepareOptionsMenu sets
 * up up-navigation on a DrawerActivity host.
 */
package com.galtara.owner.ui.fragment.specialty.services

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.databinding.FragmentCustomServiceInProgressBinding
import com.lanvaria.wagandroid554504.ui.activity.DrawerActivity
import com.galtara.owner.adapters.ServiceDogInfoAdapter
import com.galtara.owner.adapters.UpdatesTimelineAdapter
import com.galtara.owner.api.response.WagServiceType
import com.galtara.owner.ui.fragment.service.inprogress.BaseServiceInProgressFragment
import timber.log.Timber

class CustomServiceInProgressFragment :
        BaseServiceInProgressFragment(),
        ServiceDogInfoAdapter.Listener,
        UpdatesTimelineAdapter.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentCustomServiceInProgressBinding? = null
    /**
     * Throws if read outside that window, so view access must stay within the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * Falls back to the specialty services value when there is no walk in progress or the walk has
     * no walk_type_id.
     */
    override val serviceType: Int
        get() = dogWalkInProgress?.walk_type_id ?: WagServiceType.SPECIALITY_SERVICES.value

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are already set when the base
        // attach logic runs.
        Injector.obtain().applicationComponent().inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentCustomServiceInProgressBinding.inflate(inflater, container, false)

        // Needed so onPrepareOptionsMenu below gets called for this fragment.
        setHasOptionsMenu(true)

        setRequiredParentViews(
                addressTextView = binding.addressTextView,
                contactButton = binding.contactButton,
                dogInfoRecyclerView = binding.dogInfoRecyclerView,
                fromTimeTextView = binding.fromTimeTextView,
                timelineRecyclerView = binding.timelineRecyclerView,
                toTimeTextView = binding.toTimeTextView,
                walkerNameTextView = binding.walkerNameTextView,
                walkerProfileImageView = binding.walkerProfileImageView
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the fragment holds no binding, and thus no view hierarchy, once
        // its views are destroyed.
        _binding = null
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val activity = activity
        // Caches the host and calls upNavigation only while drawerActivity is still null, so later
        // menu preparations skip this step.
        if (activity != null && drawerActivity == null && activity is DrawerActivity) {
            val drawerActivity = activity
            this.drawerActivity = drawerActivity
            drawerActivity.upNavigation()
            Timber.i("onPrepareOptionsMenu called")
        }
    }

    /**
     * Only stores the given views in the base class fields so that base-class code can reach them.
     */
    override fun setRequiredParentViews(
            addressTextView: TextView,
            contactButton: ImageView,
            dogInfoRecyclerView: RecyclerView,
            fromTimeTextView: TextView,
            timelineRecyclerView: RecyclerView,
            toTimeTextView: TextView,
            walkerNameTextView: TextView,
            walkerProfileImageView: ImageView
    ) {
        this.addressTextView = addressTextView
        this.contactButton = contactButton
        this.dogInfoRecyclerView = dogInfoRecyclerView
        this.fromTimeTextView = fromTimeTextView
        this.timelineRecyclerView = timelineRecyclerView
        this.toTimeTextView = toTimeTextView
        this.walkerNameTextView = walkerNameTextView
        this.walkerProfileImageView = walkerProfileImageView
    }

    companion object {
        @JvmStatic
        fun newInstance() = CustomServiceInProgressFragment()
    }
}
