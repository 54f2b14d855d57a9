/*
 * Shows a bottom sheet in which the user rates a walker from one to five stars and passes each tap
 * to the host activity. newInstance packs the photo URL, name and report into the fragment's
 * arguments, onCreate reads them back, and onViewCreated draws the walker's image and header and
 * wires the five star listeners. onAttach must run first so the listener exists when a star is
 * tapped, and the view binding is valid only between onCreateView and onDestroyView. The sheet
 * opens fully expanded on a transparent container and ignores taps outside it.
 */
package com.galtara.owner.ui.fragment.dialogfragment

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.databinding.ItemRatingReportCardBinding
import com.lanvaria.wagandroid554504.ui.reports.Report
import com.lanvaria.wagandroid554504.util.ImageUtils
import com.lanvaria.wagandroid554504.util.setCircularImageWithBorder

/**
 * BottomSheet.
 * Displays user can rate stars to walker
 */
class StartRatingBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds the inflated layout from onCreateView until onDestroyView clears it, so the fragment
     * keeps no reference to a destroyed view.
     */
    private var _binding: ItemRatingReportCardBinding? = null

    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView;
     * every read here comes from view callbacks or star clicks, which run while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments in onCreate; stays null when no report was passed or the arguments
     * are missing.
     */
    private var report: Report? = null

    /**
     * Passed as it is to setCircularImageWithBorder in onViewCreated, so it may be null.
     */
    private var walkerPhotoUrl: String? = null

    /**
     * Used only when it is non-null and non-empty, to fill the header text.
     */
    private var walkerName: String? = null

    private var rating: Int = 0

    /**
     * Set in onAttach to the host activity; every star handler calls it with the matching rating.
     */
    private var starRatingClickedListener: StarRatingClickedListener? = null

    /**
     * Interface used to call activity listener
     */
    interface StarRatingClickedListener {
        /**
         * Receives the first star view in every case and the rating as a float from 1f to 5f
         * matching the tapped star.
         */
        fun onStarRatingClicked(view: View, rating: Float)
    }

    companion object {
        const val TAG = "StartRatingBottomSheet"
        const val BUNDLE_WALKER_PHOTO = "bundle_walker_photo"
        const val BUNDLE_WALKER_NAME = "bundle_walker_name"
        const val BUNDLE_REPORT = "bundle_report"

        /**
         * Any argument may be null; the Bundle stores the nulls and onCreate reads them back as
         * null. Because they travel in the fragment's arguments, the values survive when the
         * system recreates the fragment.
         */
        fun newInstance(walkerPhotoUrl: String?, walkerName: String?, report: Report?): StartRatingBottomSheet {
            val args = Bundle()
            args.putString(BUNDLE_WALKER_PHOTO, walkerPhotoUrl)
            args.putString(BUNDLE_WALKER_NAME, walkerName)
            args.putParcelable(BUNDLE_REPORT, report)
            val fragment = StartRatingBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Attaching fails with a RuntimeException unless the context implements
     * StarRatingClickedListener; the check runs on the context, but the stored listener is taken
     * from the activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is StarRatingClickedListener) throw RuntimeException("Must implement StarRatingClickedListener")
        starRatingClickedListener = activity as StarRatingClickedListener
    }

    /**
     * With no arguments this returns early and leaves photo, name and report null, so the header
     * keeps its layout text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if(bundle == null){
            return
        }
        walkerPhotoUrl = bundle.getString(BUNDLE_WALKER_PHOTO)
        walkerName = bundle.getString(BUNDLE_WALKER_NAME)
        report = bundle.getParcelable(BUNDLE_REPORT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = ItemRatingReportCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Override for making the bottom sheet transparent
     */
    override fun onStart() {
        // Clears the background of the content view's parent so the container behind the layout is
        // see-through; this runs in onStart, after the dialog has put the content view into its
        // container.
        super.onStart()
        (view?.parent as View).setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Expands the bottom sheet
     */
    private fun expandBottomSheetToContents() {
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // Opening fully expanded with isFitToContents sizes the sheet to its content, so the
            // stars show without a drag; nothing happens if the dialog is not a BottomSheetDialog,
            // because the safe cast yields null.
            state = BottomSheetBehavior.STATE_EXPANDED
            isFitToContents = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        expandBottomSheetToContents()
        // Taps outside the sheet do not cancel it, so it has to be closed some other way.
        dialog?.setCanceledOnTouchOutside(false)
        setRatingClickListeners()
        // The image view is nullable in the binding, so this call and the header update are
        // skipped when the inflated layout has no such view.
        binding.walkerImage?.setCircularImageWithBorder(
            walkerPhotoUrl,
            R.drawable.ic_user_circular,
            R.color.background_white,
            R.color.background_white,
            7
        )
        // An empty name counts as no name: the header then keeps its layout text instead of the
        // walker_feedback_message format.
        walkerName?.let {
            if (it.isEmpty()) {
                return@let
            }
            binding.walkerMessageHeader?.text = getString(R.string.walker_feedback_message, it)
        }
    }

    /**
     * Sets the rating click listeners for the five stars
     */
    private fun setRatingClickListeners() {
        // Each star maps to a fixed rating from 1 to 5; for example, tapping the third star
        // colours stars one to three, grays four and five and reports 3f.
        binding.ratingStarsInclude.starOne.setOnClickListener { onStarOneClick(it) }
        binding.ratingStarsInclude.starTwo.setOnClickListener { onStarTwoClick(it) }
        binding.ratingStarsInclude.starThree.setOnClickListener { onStarThreeClick(it) }
        binding.ratingStarsInclude.starFour.setOnClickListener { onStarFourClick(it) }
        binding.ratingStarsInclude.starFive.setOnClickListener { onStarFiveClick(it) }
    }

    /**
     * Sets the first yellow star and the others gray
     */
    private fun onStarOneClick(v: View) {
        // Every handler sets all five stars, so the result depends only on the tapped star and not
        // on earlier taps; the v parameter is not read.
        ImageUtils.setImageResource(binding.ratingStarsInclude.starOne, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starTwo, R.drawable.ic_rating_star_gray)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starThree, R.drawable.ic_rating_star_gray)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFour, R.drawable.ic_rating_star_gray)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFive, R.drawable.ic_rating_star_gray)
        // The safe call skips reporting if no listener is set; the view reported is starOne for
        // all five handlers, so the host must use the float to tell the ratings apart.
        starRatingClickedListener?.onStarRatingClicked(binding.ratingStarsInclude.starOne, 1f)
    }

    /**
     * Sets first and second yellow stars and the others gray
     */
    private fun onStarTwoClick(v: View) {
        ImageUtils.setImageResource(binding.ratingStarsInclude.starOne, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starTwo, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starThree, R.drawable.ic_rating_star_gray)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFour, R.drawable.ic_rating_star_gray)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFive, R.drawable.ic_rating_star_gray)
        // Same pattern as onStarOneClick with one more yellow star; tapping the second star
        // reports 2f.
        starRatingClickedListener?.onStarRatingClicked(binding.ratingStarsInclude.starOne, 2f)
    }

    /**
     * Sets first, second and third yellow stars and the others gray
     */
    private fun onStarThreeClick(v: View) {
        ImageUtils.setImageResource(binding.ratingStarsInclude.starOne, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starTwo, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starThree, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFour, R.drawable.ic_rating_star_gray)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFive, R.drawable.ic_rating_star_gray)
        // Tapping the third star again reports 3f once more, since nothing remembers the previous
        // choice.
        starRatingClickedListener?.onStarRatingClicked(binding.ratingStarsInclude.starOne, 3f)
    }

    /**
     * Sets first, second, third and fourth yellow stars and the fifth gray
     */
    private fun onStarFourClick(v: View) {
        ImageUtils.setImageResource(binding.ratingStarsInclude.starOne, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starTwo, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starThree, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFour, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFive, R.drawable.ic_rating_star_gray)
        // Only the fifth star stays gray, and 4f is reported.
        starRatingClickedListener?.onStarRatingClicked(binding.ratingStarsInclude.starOne, 4f)
    }

    /**
     * Sets first, second, third, fourth and fifth yellow stars
     */
    private fun onStarFiveClick(v: View) {
        ImageUtils.setImageResource(binding.ratingStarsInclude.starOne, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starTwo, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starThree, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFour, R.drawable.ic_rating_star_yellow)
        ImageUtils.setImageResource(binding.ratingStarsInclude.starFive, R.drawable.ic_rating_star_yellow)
        // Five is the top rating, so all stars turn yellow and 5f is reported.
        starRatingClickedListener?.onStarRatingClicked(binding.ratingStarsInclude.starOne, 5f)
    }
}
