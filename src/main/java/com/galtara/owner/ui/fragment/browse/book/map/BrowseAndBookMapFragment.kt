/*
 * Shows the browse-and-book caregivers as numbered pins on a Google map, with a card for the
 * tapped pin that opens the caregiver's profile. onViewCreated gets the map asynchronously, then
 * registers this fragment as the marker click listener and wires the card. setupUI and onResume
 * clear the map and call setupMapUI, which fits the camera to every walker and then, after a
 * delay, draws one marker per walker, tagged with its 1-based rank. A marker click removes the
 * clicked marker and the previous one and adds each back as a selected or unselected pin. The card
 * is filled by matching the marker tag to a list index. The fields googleMap,
 * previousClickedMarker, selectedMarker and selectedWalker hold this selection state between
 * calls, and browseBookWalkerItems comes from the base class.
 */
package com.galtara.owner.ui.fragment.browse.book.map

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.FragmentBrowseBookCaregiversMapBinding
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.ratingBarToggle
import com.lanvaria.wagandroid554504.util.BitmapUtil
import com.lanvaria.wagandroid554504.util.gone
import com.lanvaria.wagandroid554504.util.setImageCircular
import com.lanvaria.wagandroid554504.util.show
import com.galtara.commons.util.formatValueWithDollarSign
import com.galtara.commons.util.removeNonNumericChars
import com.galtara.commons.util.setImage
import com.galtara.owner.api.response.browsebook.WalkersItem
import com.galtara.owner.ui.activity.browse.book.map.BrowseBookCaregiverProfileActivityV2
import timber.log.Timber
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Map view of the caregiver results; browseBookWalkerItems, persistentDataManager and
 * isPausedOrDetached are inherited from the base fragment.
 */
class BrowseAndBookMapFragment: BrowseAndBookCaregiversBaseFragment(), GoogleMap.OnMarkerClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentBrowseBookCaregiversMapBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null until the getMapAsync callback runs, so every map call before then is a safe-call
     * no-op.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Last marker drawn as selected, kept so the next click on a different pin can redraw it as
     * unselected.
     */
    private var previousClickedMarker: Marker? = null
    private var selectedMarker: Marker? = null
    /**
     * Set when the card is filled and read by openCaregiverProfile; while it is null the id passed
     * on becomes the string "null".
     */
    private var selectedWalker: WalkersItem? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentBrowseBookCaregiversMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.progressBarInclude.progressBarConstraintLayout.gone()
        // The cast is nullable, so if the layout has no map fragment the map is never set up.
        val mapFragment =childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?

        mapFragment?.getMapAsync {
            Timber.i("mapFragment getMapAsync called")
            googleMap = it
            val uiSettings = googleMap!!.uiSettings
            uiSettings.isMyLocationButtonEnabled = false
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isZoomControlsEnabled = true
            googleMap!!.setOnMarkerClickListener(this)
            // The card listener is only registered once the map is ready.
            binding.caregiverCardView.setOnClickListener {
                openCaregiverProfile(it)
            }
        }
    }

    /**
     * Empties the map and shows the empty layout; the selection fields are left as they are.
     */
    override fun clearUI() {
        Timber.i("clear ui")
        googleMap?.clear()
        binding.map.gone()
        binding.emptyLayout.show()
    }

    /**
     * Both parameters are ignored; setupMapUI reads browseBookWalkerItems instead.
     */
    override fun setupUI(browseBookCaregiversList: List<WalkersItem>, isPagination: Boolean) {
        Timber.i("browseBookCaregiversMap updated")
        googleMap?.clear()
        setupMapUI()
    }

    /**
     * Returning true consumes the click, so the map's default info window and camera move do not
     * happen.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        Timber.i("marker selected: marker tag: ${marker.tag}")
        // One fresh pin view is inflated per click and shared by both resetMarker calls, so the
        // second call overwrites the pin image and rank text set by the first.
        val markerView = activity?.let { getCustomMarkerView(it) }
        val caregiverMarkerPin = markerView?.findViewById<ImageView>(R.id.caregiverMarkerPin)
        val caregiverRankTextView = markerView?.findViewById<TextView>(R.id.caregiverRankTextView)

        // The previous pin is reverted only when both tags exist and differ; clicking the selected
        // pin again just redraws it as selected.
        if (previousClickedMarker?.tag != null && marker.tag != null) {
            if (previousClickedMarker?.tag?.toString() != marker.tag?.toString()) {
                Timber.i("marker unselected: previousClickedMarker: ${previousClickedMarker?.tag} current marker tag: ${marker.tag}")
                resetMarker(
                    caregiverMarkerPin,
                    caregiverRankTextView,
                    markerView,
                    previousClickedMarker,
                    R.drawable.ic_map_unselected_pin
                )
            }

        }
        // A marker without a tag selects nothing and is only logged.
        marker.tag?.let {
            Timber.i("marker selected: marker tag: $it")
            selectedMarker = resetMarker(
                caregiverMarkerPin,
                caregiverRankTextView,
                markerView,
                marker,
                R.drawable.ic_map_selected_pin
            )

            // The re-added marker replaces the clicked one, so it becomes the one to revert on the
            // next click.
            selectedMarker?.let {
                previousClickedMarker = it
                showSelectedCaregiverCardView(it)
            }
        } ?: Timber.i("marker selected: ${marker.tag?.toString() ?: "null"}")
        return true
    }

    /**
     * Swaps a marker for a new one at the same position. The new icon is the pin view rendered to
     * a bitmap, with the given drawable and the old tag as its text. Tag and position are read
     * before the old marker is removed. The result is null when the marker, its position or the
     * map is missing. The tag is copied as a String, so an Int tag 3 becomes "3" on the new
     * marker. A zIndex of 0.75 draws it above markers left at the default of 0.
     */
    private fun resetMarker(
        caregiverMarkerPin: ImageView?,
        caregiverRankTextView: TextView?,
        markerView: View?,
        clickedMarker: Marker?,
        drawableId: Int,
    ): Marker? {
        var selectedMarker: Marker? = null
        val clickedMarkerTag = clickedMarker?.tag?.toString()
        val clickedMarkerPosition = clickedMarker?.position
        clickedMarker?.remove()

        caregiverMarkerPin?.setImage(drawableId)
        caregiverRankTextView?.text = clickedMarkerTag
        caregiverMarkerPin?.show()
        caregiverRankTextView?.show()

        val markerOption = clickedMarkerPosition?.let {
            MarkerOptions().position(it)
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapUtil.fromView(markerView)
                    )
                ).zIndex(0.75f).anchor(0.5f, 0.5f)
        }
        markerOption?.let {
            selectedMarker = googleMap?.addMarker(it)
        }
        selectedMarker?.tag = clickedMarkerTag

        return selectedMarker
    }

    /**
     * Does nothing until the map is ready. It fits the camera to the walkers first, then draws
     * markers only while the fragment is attached and not paused.
     */
    private fun setupMapUI() {
        googleMap?.let {
            // The card is hidden because a redraw starts with no pin selected.
            binding.caregiverCardView.gone()
            browseBookWalkerItems?.let { items ->
                if (items.isNotEmpty()) {
                    binding.emptyLayout.gone()

                    val builder = LatLngBounds.Builder()
                    // Coordinates are force-unwrapped, so a walker with a null latitude or
                    // longitude throws here.
                    browseBookWalkerItems?.forEach { item ->
                        builder.include(LatLng(item.latitude!!, item.longitude!!))
                    }

                    val bounds = builder.build()
                    val width = resources.displayMetrics.widthPixels
                    val height = resources.displayMetrics.heightPixels
                    // For example, a screen 1080 px wide gives 108 px of padding.
                    val padding = (width * 0.1).toInt() // offset from edges of the map 10% of screen

                    // The bounds are fitted to the full screen size in pixels, not to the measured
                    // size of the map view.
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                    it.animateCamera(cameraUpdate)
                }
            }

            if (activity != null && !isPausedOrDetached()) {

                if (!browseBookWalkerItems.isNullOrEmpty()) {
                    activity?.let { activity: FragmentActivity ->
                        binding.emptyLayout.gone()
                        binding.map.show()
                        // All markers share this one inflated view; each is snapshotted to a
                        // bitmap before the next rank text is set.
                        val markerView = getCustomMarkerView(activity)
                        val caregiverMarkerPin = markerView?.findViewById<ImageView>(R.id.caregiverMarkerPin)
                        val caregiverRankTextView = markerView?.findViewById<TextView>(R.id.caregiverRankTextView)
                        // markers are added after a delay so the map is ready
                        Handler(Looper.getMainLooper()).postDelayed({
                            caregiverMarkerPin?.let {
                                addMultiMarkersIfAvailable(
                                    it,
                                    caregiverRankTextView,
                                    markerView,
                                )
                            }
                        }, 1000)
                    }

                } else {
                    binding.emptyLayout.show()
                    binding.map.gone()
                }
            }
        }
    }

    /**
     * Finds the walker whose list index equals the marker tag minus one, so tag "2" matches index
     * 1. A tag that is not an integer makes toInt throw.
     */
    private fun showSelectedCaregiverCardView(selectedMarker: Marker?) {
        browseBookWalkerItems?.forEachIndexed { index, walkersItem ->
            if (browseBookWalkerItems?.isNotEmpty() == true) {
                // marker tags are 1-based ranks
                if (selectedMarker?.tag?.toString()?.let { it.toInt() - 1 == index } == true) {
                    Timber.i("selected walker${walkersItem.id}")
                    selectedWalker = walkersItem
                    binding.caregiverCardView.show()
                    binding.caregiverImageView.setImageCircular(R.drawable.ic_user_circular, walkersItem.picture)
                    binding.caregiverNameTextView.text = walkersItem.firstName + " " + walkersItem.lastName
                    toggledPromotedWalker(walkersItem)
                    togglePreferredWalker(walkersItem)
                    ratingBarToggle(walkersItem.rating, binding.caregiverRatingBar)
                    // Locale.US keeps the decimal point a dot whatever the device locale, so 4.86
                    // shows as "4.9".
                    binding.caregiverRatingValue.text = String.format(Locale.US, "%.1f", walkersItem.rating)
                    binding.caregiverReviewCounter.text = binding.caregiverReviewCounter.context.getString(R.string.review_count_short, walkersItem.ratingCount.toString())
                    binding.caregiverCatchPhrase.text = "\"${walkersItem.catchphrase}\""
                    // The price is set from the services whose name contains the filter type,
                    // ignoring case, and the last such service wins. If none matches, the price
                    // text keeps its earlier value.
                    walkersItem.rates?.services?.forEach {
                        it?.name?.let { serviceName ->
                            if (serviceName.contains(persistentDataManager.browseAndBookServiceFilterServiceType, ignoreCase = true)) {
                                // The price string is reduced by removeNonNumericChars, parsed as
                                // a float and rounded; roundToInt rounds halves up, so "22.5"
                                // becomes 23 before the dollar formatting.
                                binding.caregiverPriceTextView.text = it.price?.removeNonNumericChars()?.toFloat()?.roundToInt()?.formatValueWithDollarSign()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun toggledPromotedWalker(walkersItem: WalkersItem) {
        if (walkersItem.isPromoted == true) {
            binding.caregiverPromotedImageView.show()
        } else {
            binding.caregiverPromotedImageView.gone()
        }
    }

    private fun togglePreferredWalker(currentItem: WalkersItem) {
        if (currentItem.isPreferred == true) {
            // Puts the heart icon at the end of the name; the else branch removes all compound
            // drawables.
            binding.caregiverNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_red_heart_with_white_border, 0)
        } else {
            binding.caregiverNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    private fun addMultiMarkersIfAvailable(
        caregiverMarkerPin: ImageView?,
        caregiverRankTextView: TextView?,
        markerView: View?,
    ) {
        // Markers are drawn only when there are walkers and both pin subviews were found in the
        // inflated layout.
        if (!browseBookWalkerItems.isNullOrEmpty() && caregiverMarkerPin != null && caregiverRankTextView != null) {
            addMultiMarkers(caregiverMarkerPin, caregiverRankTextView, markerView)
        }
    }

    /**
     * For each walker, sets the rank text (index + 1) on the shared view, renders it to a bitmap
     * icon and adds a marker tagged with that Int rank. For example, the third walker gets "3" and
     * tag 3.
     */
    private fun addMultiMarkers(
        caregiverMarkerPin: ImageView?,
        caregiverRankTextView: TextView?,
        markerView: View?,
    ) {
        caregiverMarkerPin?.show()
        caregiverRankTextView?.show()
        browseBookWalkerItems?.forEachIndexed { index, itemInfo ->
            val tagIncrement = index + 1
            val rankText = String.format("%d", tagIncrement)
            caregiverRankTextView?.text = rankText

            // Force-unwrapped like the bounds pass, so one null coordinate stops the loop partway
            // through.
            val lat = LatLng(itemInfo.latitude!!, itemInfo.longitude!!)
            val markerOption = com.google.android.gms.maps.model.MarkerOptions().position(lat).icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapUtil.fromView(markerView)
                )
            ).anchor(0.5f, 0.5f)

            val marker = googleMap?.addMarker(markerOption)
            marker?.tag = tagIncrement
        }
    }

    private fun openCaregiverProfile(view: View) {
        // The whole walker list is passed along with the selected id, and nothing starts if the
        // list or context is null.
        browseBookWalkerItems?.let {walkerList ->
            context?.let { context ->
                startActivity(
                    BrowseBookCaregiverProfileActivityV2.createIntent(
                        context,
                        selectedWalker?.id.toString(),
                        walkerList
                    )
                )
            }
        }
    }

    /**
     * The parent is given only for layout params; attachToRoot is false, so the pin is never added
     * to the screen.
     */
    private fun getCustomMarkerView(activity: FragmentActivity): View? {
        return activity.layoutInflater.inflate(
            R.layout.view_browse_book_map_pin,
            binding.mapRootView, false
        )
    }

    /**
     * The map is cleared only if a pin was ever selected. onResume then redraws every pin as
     * unselected, so the selection is not restored.
     */
    override fun onPause() {
        super.onPause()
        selectedMarker?.let {
            googleMap?.clear()
        }
    }

    /**
     * Every resume rebuilds the camera and markers from the current list.
     */
    override fun onResume() {
        super.onResume()
        googleMap?.clear()
        setupMapUI()
    }

    companion object {
        /**
         * Tag string for this fragment.
         */
        const val TAG = "BrowseAndBookMapFragment"

        @JvmStatic
        fun newInstance(): BrowseAndBookMapFragment {
            return BrowseAndBookMapFragment()
        }
    }
}
