/*
 * Shows a survey's questions as a vertical stack of views inside one RelativeLayout and passes
 * every user input to SurveyQuestionsPresenter. The presenter is built in onCreate and asked to
 * load the survey on each onResume. It then calls back through the SurveyView methods, one show
 * call per question, and each call appends a layout chained below the previous one through
 * lastViewId. Answers go back through presenter.setAnswer and presenter.setRating from rating
 * bars, option buttons, grid items and text fields. The submit button and the exit menu item both
 * check for a missing required CSAT rating before sending, results open an error or success
 * fragment, and retry and completion reach the host activity through SurveyListener.
 */
package co.lorbemex.android.app.survey.rating

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Keep
import androidx.core.content.ContextCompat

import co.lorbemex.android.R
import co.lorbemex.android.BaseFragment
import co.lorbemex.android.FragmentNavigator
import co.lorbemex.android.SurveyUseCase
import co.lorbemex.android.ServiceProvider
import co.lorbemex.android.UiStyler
import co.lorbemex.android.SurveyRepositoryImpl
import co.lorbemex.android.SurveyListener
import co.lorbemex.android.SurveyQuestionsPresenter
import co.lorbemex.android.SurveyRetryState
import co.lorbemex.android.SurveyView
import co.lorbemex.android.ValidAnswer
import co.lorbemex.android.ViewUtils2
import co.lorbemex.android.app.survey.error.SurveyErrorFragment
import co.lorbemex.android.app.survey.success.SurveySuccessFragment
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.libs.FancyButtons.FancyButton
import co.lorbemex.android.libs.flowLayout.FlowLayout

import com.google.android.material.button.MaterialButton

/**
 * {@link Fragment} subclass for fetching and displaying Rating and FreeForm
 * surveys.
 */
class SurveyFragment : BaseFragment, SurveyView {
    /**
     * Created in onCreate; loadSurvey in onResume and every click and text handler use it.
     */
    internal lateinit var presenter: SurveyQuestionsPresenter
    /**
     * Adapter of the most recently shown numeric-scale question. Each showNumericScale call
     * replaces it, while earlier grids keep their own adapters.
     */
    var adapter: NumericScaleAdapter? = null
    var mainLayout: RelativeLayout? = null
    var submitButton: FancyButton? = null
    /**
     * Holds only the CSAT rating bar, not plain rating bars, so that setRatingState can recolor
     * it. A later CSAT question replaces the reference.
     */
    var ratingBar: RatingBar? = null
    /**
     * Required-field label of the CSAT question, which setRatingState shows when the rating is
     * invalid and hides when it is valid.
     */
    var requiredView: TextView? = null

    /*
    Id of the most recently added survey view; the next added view is laid out below it.
    Int.MIN_VALUE means no view has been added yet.
     */
    var lastViewId = Int.MIN_VALUE

    /**
     * Free-form fields keyed by question position; a second field with the same position replaces
     * the first. The submit click handler reads them to copy their text into the presenter.
     */
    var freeFormEditTexts = HashMap<Int, EditText>()
    /**
     * Host activity, set in onAttach and cleared in onDestroy; retry requests and survey
     * completion are reported through it.
     */
    var listener: SurveyListener? = null

    /**
     * The presenter's attachment check follows isAdded, the same condition most show methods test
     * before touching views.
     */
    override val isViewAttached: Boolean
        get() = isAdded

    @Keep
    constructor() : super()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement SurveyListener; any other host fails at attach time with
        // ClassCastException.
        listener = if (context is SurveyListener) {
            context
        } else {
            throw ClassCastException("$context should implement SurveyListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Nothing to set up without an application context.
        val context = activity?.applicationContext ?: return
        val configuration = ServiceProvider.provideConfiguration()
        val surveyRepository = LocalRepository.getInstance(context, configuration)
        val useCaseHandler = ServiceProvider.provideUseCaseHandler()
        val apiClient = ServiceProvider.provideApiManager(context)
        // Only the remote repository is shared: it is built once and kept in
        // SurveyRepositoryImpl.instance, so later fragment instances reuse it with the apiClient
        // it was first built with.
        if (SurveyRepositoryImpl.instance == null) {
            SurveyRepositoryImpl.instance = SurveyRepositoryImpl(apiClient)
        }
        val getSurveyUseCase = SurveyUseCase(SurveyRepositoryImpl.instance!!)
        val sendSurveyUsecase = ServiceProvider.provideSurveySubmitUseCase(context)
        presenter = SurveyQuestionsPresenter(this, surveyRepository, useCaseHandler, getSurveyUseCase, sendSurveyUsecase)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.ujet_menu_exit, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(
            R.layout.ujet_fragment_survey_rating, container,
            false
        )
        // The root background follows the style so gaps between question views match the theme.
        view.setBackgroundColor(ujetStyle().backgroundColor)
        mainLayout = view.findViewById(R.id.main_layout)
        submitButton = view.findViewById(R.id.submit_button)

        UiStyler.applyPrimaryButton(ujetStyle(), submitButton)
        // resetViews also installs the submit click handler, so it has to run after submitButton
        // has been found.
        resetViews()

        // Without this, onCreateOptionsMenu is not called and the exit item never appears.
        setHasOptionsMenu(true)
        return view
    }

    /**
     * Drops the view, adapter and listener references held by the fragment and its adapter, so the
     * destroyed views are not kept reachable from it.
     */
    override fun onDestroy() {
        adapter?.selectedButton = null
        adapter?.clear()
        adapter = null
        freeFormEditTexts.clear()
        submitButton = null
        mainLayout?.removeAllViews()
        mainLayout = null
        ratingBar = null
        requiredView = null
        listener = null

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.ujet_menu_item_exit) {
            // For a started survey whose required rating is still missing, exit marks the rating
            // invalid and scrolls to it instead of leaving. Otherwise it sends the survey with
            // true, even when no answers exist, unlike submit, which passes false.
            if (presenter.isSurveyStarted && !presenter.isRated) {
                presenter.view.setRatingState(true, false)
            } else {
                presenter.sendSurvey(true)
            }
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // The survey is requested again on every resume, and the presenter then renders it through
        // the show methods.
        presenter.loadSurvey()
    }

    /**
     * Removes all question views, drops the numeric-scale adapter and free-form fields, then
     * reinstalls the submit handler.
     */
    fun resetViews() {
        adapter?.selectedButton = null
        adapter?.clear()
        adapter = null
        mainLayout?.removeAllViews()
        freeFormEditTexts.clear()
        submitButton?.setOnClickListener {
            // Copies only non-empty free-form text into the presenter; an empty field keeps
            // whatever answer its text watcher last set.
            val iterator = freeFormEditTexts.entries.iterator()

            while (iterator.hasNext()) {
                val editorEntry = iterator.next()
                val index = editorEntry.key
                val editText = editorEntry.value
                if (editText.text.toString().isNotEmpty()) {
                    presenter.setAnswer(index, editText.text.toString())
                }
            }

            presenter.let {
                // Same gate as the exit item: a started but unrated survey is not sent, and the
                // rating is highlighted as invalid. Otherwise the survey is sent only if at least
                // one answer exists, so tapping submit with no answers does nothing.
                if (it.isSurveyStarted && !it.isRated) {
                    it.view.setRatingState(true, false)
                } else if (it.answers?.isNotEmpty() == true) {
                    it.sendSurvey(false)
                }
            }
        }
    }

    override fun onRetry() {
        listener?.retrySurvey()
    }

    /**
     * Plain star rating. Changes call setRating with false, not the CSAT flag, and the star value
     * is truncated to an Int, so 3.5 stars becomes 3.
     */
    override fun showRatingView(position: Int, displayText: String) {
        if (!isAdded) {
            return
        }

        val layout = LayoutInflater.from(context)
            .inflate(R.layout.ujet_survey_rating_view_layout, null)
        val title = layout.findViewById<TextView>(R.id.rating_title)
        title.text = displayText
        UiStyler.applySurveyText(ujetStyle(), title)
        title.visibility = View.VISIBLE
        val ratingBar = layout.findViewById<RatingBar>(R.id.rating_bar)
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            presenter.setRating(false, rating.toInt(), position)
        }
        // The progress drawable's three layers are tinted separately: unfilled stars get
        // trackColor, filled and partly filled stars get primaryColor. SRC_IN keeps each star's
        // shape and replaces only its color.
        val starRating = ratingBar.progressDrawable as LayerDrawable
        starRating.findDrawableByLayerId(android.R.id.background).setColorFilter(ujetStyle().trackColor, PorterDuff.Mode.SRC_IN)
        starRating.findDrawableByLayerId(android.R.id.progress).setColorFilter(ujetStyle().primaryColor, PorterDuff.Mode.SRC_IN)
        starRating.findDrawableByLayerId(android.R.id.secondaryProgress).setColorFilter(ujetStyle().primaryColor, PorterDuff.Mode.SRC_IN)
        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.topMargin = resources.getDimensionPixelSize(R.dimen.ujet_survey_top_margin)
        // Every question layout is placed below the previous one by id. The first one, added while
        // lastViewId is still Int.MIN_VALUE, gets no rule and sits at the top of mainLayout.
        if (lastViewId != Int.MIN_VALUE) {
            params.addRule(RelativeLayout.BELOW, lastViewId)
        }
        // generateViewId returns an id that does not clash with resource ids, so the next view's
        // BELOW rule points only at this layout.
        lastViewId = View.generateViewId()
        layout.id = lastViewId
        mainLayout?.addView(layout, params)
    }

    override fun showError(errorType: SurveyRetryState) {
        if (!isAdded) {
            return
        }

        val fragment = SurveyErrorFragment()
        val bundle = Bundle()
        // The error type is passed as the enum name under "survey_error_type", and the error
        // fragment is added with its own tag.
        bundle.putString("survey_error_type", errorType.name)
        fragment.arguments = bundle
        FragmentNavigator.addFragment(this, fragment, "SurveyErrorFragment")
    }

    override fun showSuccess(displayText: String?) {
        if (!isAdded) {
            return
        }

        val fragment = SurveySuccessFragment()
        val bundle = Bundle()
        // The message may be null and is stored under "extra_message" as it is.
        bundle.putString("extra_message", displayText)
        fragment.arguments = bundle
        FragmentNavigator.addFragment(this, fragment, "SurveySuccessFragment")
    }

    override fun showNumericScale(position: Int, displayText: String, validAnswers: List<ValidAnswer>) {
        // Needs both a non-null activity, which the adapter uses as its context, and an added
        // fragment. Otherwise the question is skipped without any view.
        val activity = activity ?: return
        if (!isAdded) {
            return
        }

        val numericScaleLayout = LayoutInflater.from(context)
            .inflate(R.layout.ujet_survey_numeric_scale_layout, null)
        val title = numericScaleLayout.findViewById<TextView>(R.id.numeric_scale_title)
        title?.let {

            it.text = displayText
            UiStyler.applySurveyText(ujetStyle(), it)
            it.visibility = View.VISIBLE
        }

        val surveyDataList: MutableList<String> = ArrayList()
        // Answers with a null value are left out, so grid positions count only the answers that
        // have a value.
        for (va in validAnswers) {
            va.value?.let {
                surveyDataList.add(it)
            }
        }

        // The listener gets the full validAnswers list and the question position, and the adapter
        // calls it with the grid index of the tapped option.
        val onOptionclickListener = OptionSelectListener(validAnswers, this, position)
        adapter = NumericScaleAdapter(activity, surveyDataList, onOptionclickListener)
        val gridView = numericScaleLayout.findViewById<GridView>(R.id.numeric_scale_grid_view)
        gridView?.let {

            it.adapter = adapter

            // The grid height is set by hand from one measured item: one row for up to five
            // options, otherwise count / 5 + 1 rows. For 11 options, 11 / 5 = 2, plus 1 gives 3
            // rows, so the height is three item heights.
            val layoutParams = it.layoutParams
            var totalHeight = 0
            val listAdapter = gridView.adapter

            if (listAdapter != null) {

                val count = listAdapter.count
                val listItem = listAdapter.getView(0, null, gridView)
                // measure(0, 0) passes UNSPECIFIED for both dimensions, so the item reports its
                // natural height.
                listItem.measure(0, 0)
                totalHeight = listItem.measuredHeight

                if (count > 5) {
                    // The float round trip leaves the integer row count unchanged.
                    totalHeight *= ((count / 5) + 1).toFloat().toInt()
                }
            }

            layoutParams.height = totalHeight
        }

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        params.topMargin = resources.getDimensionPixelSize(R.dimen.ujet_survey_top_margin)
        if (lastViewId != Int.MIN_VALUE) {
            params.addRule(RelativeLayout.BELOW, lastViewId)
        }
        lastViewId = View.generateViewId()
        numericScaleLayout.id = lastViewId
        mainLayout?.addView(numericScaleLayout, params)
    }

    /**
     * Single-choice question drawn as outlined buttons inside a FlowLayout, which wraps them onto
     * further lines when they do not fit.
     */
    override fun showEnumeratedText(questionIndex: Int, displayText: String, validAnswers: List<ValidAnswer>) {
        val activity = activity ?: return
        if (!isAdded) {
            return
        }

        val enumeratedTextLayout = LayoutInflater.from(context)
            .inflate(R.layout.ujet_survey_enumerated_text_layout, null)
        val title = enumeratedTextLayout.findViewById<TextView>(R.id.enumerated_text_title)
        title?.let {

            it.text = displayText
            UiStyler.applySurveyText(ujetStyle(), it)
            it.visibility = View.VISIBLE
        }

        val enumeratedFlowLayout = enumeratedTextLayout.findViewById<FlowLayout>(R.id.enumerated_text_flowLayout)
        enumeratedFlowLayout?.removeAllViews()

        // Tracks the selected button for this question only. Each call has its own local variable
        // captured by its click handlers, so tapping another option un-highlights only the
        // previous option of the same question.
        var enumeratedTextMaterialButton: MaterialButton? = null
        for (validAnswer in validAnswers) {

            val materialButton = MaterialButton(activity, null, R.style.UjetButton_QuickReplyButton)

            materialButton.text = validAnswer.value
            materialButton.visibility = View.VISIBLE

            materialButton.setTextColor(ujetStyle().primaryColor)
            materialButton.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            materialButton.setStrokeColor(ColorStateList.valueOf(ujetStyle().strokeColor))
            materialButton.strokeWidth = resources.getDimensionPixelSize(R.dimen.ujet_survey_outline_stroke)

            // Corner radius, minimum height, padding and the right margin below are raw pixel
            // values, while the text size is given in sp.
            materialButton.cornerRadius = 18
            materialButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            materialButton.minHeight = 48
            materialButton.gravity = Gravity.CENTER
            materialButton.setPadding(50, 50, 50, 50)

            materialButton.setOnClickListener {
                enumeratedTextMaterialButton?.setBackgroundColor(Color.TRANSPARENT)
                enumeratedTextMaterialButton?.setTextColor(ujetStyle().primaryColor)
                materialButton.setBackgroundColor(ujetStyle().primaryColor)
                materialButton.setTextColor(ContextCompat.getColor(activity, R.color.ujet_white))
                enumeratedTextMaterialButton = materialButton
                // The presenter receives the option's key, not its displayed value. An option with
                // a null key is still highlighted but records no answer.
                validAnswer.key?.let { presenter.setAnswer(questionIndex, it) }
            }

            materialButton.layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
            val params = FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.rightMargin = 30
            enumeratedFlowLayout?.addView(materialButton, params)
        }

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        params.topMargin = resources.getDimensionPixelSize(R.dimen.ujet_survey_top_margin)
        if (lastViewId != Int.MIN_VALUE) {
            params.addRule(RelativeLayout.BELOW, lastViewId)
        }

        lastViewId = View.generateViewId()
        enumeratedTextLayout.id = lastViewId
        mainLayout?.addView(enumeratedTextLayout, params)
    }

    /**
     * Required CSAT rating: the title gets " *" appended, and the bar and required label are kept
     * in fields for setRatingState. Changes call setRating with true and the truncated star count.
     */
    override fun showCsatRating(position: Int, displayText: String) {
        if (!isAdded) {
            return
        }

        val layout = LayoutInflater.from(context)
            .inflate(R.layout.ujet_csat_rating_layout, null)
        val title = layout.findViewById<TextView>(R.id.rating_title)
        title.text = "$displayText *"
        UiStyler.applySurveyText(ujetStyle(), title)
        title.visibility = View.VISIBLE

        requiredView = layout.findViewById(R.id.required_view)

        val ratingBar = layout.findViewById<RatingBar>(R.id.rating_bar)
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            presenter.setRating(true, rating.toInt(), position)
        }
        this.ratingBar = ratingBar
        val starRating = ratingBar.progressDrawable as LayerDrawable
        starRating.findDrawableByLayerId(android.R.id.background).setColorFilter(ujetStyle().trackColor, PorterDuff.Mode.SRC_IN)
        starRating.findDrawableByLayerId(android.R.id.progress).setColorFilter(ujetStyle().primaryColor, PorterDuff.Mode.SRC_IN)
        starRating.findDrawableByLayerId(android.R.id.secondaryProgress).setColorFilter(ujetStyle().primaryColor, PorterDuff.Mode.SRC_IN)

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        params.topMargin = resources.getDimensionPixelSize(R.dimen.ujet_survey_top_margin)
        if (lastViewId != Int.MIN_VALUE) {
            params.addRule(RelativeLayout.BELOW, lastViewId)
        }
        lastViewId = View.generateViewId()
        layout.id = lastViewId
        mainLayout?.addView(layout, params)
    }

    override fun showFreeForm(position: Int, displayText: String) {
        if (!isAdded) {
            return
        }

        val freeFormLayout = LayoutInflater.from(context)
            .inflate(R.layout.ujet_survey_free_form_layout, null)
        val editText = freeFormLayout.findViewById<EditText>(R.id.free_form_text)
        // Registered under the question position so the submit handler can copy its text later.
        freeFormEditTexts[position] = editText
        val count = freeFormLayout.findViewById<TextView>(R.id.free_form_text_count)
        count?.setTextColor(ujetStyle().hintTextColor)
        // Same view as editText, looked up again by id.
        val freeFormText = freeFormLayout.findViewById<EditText>(R.id.free_form_text)
        freeFormText?.let {

            // Create the border drawable for the states
            val radius = ujetStyle().cornerRadius
            val border = resources.getDimensionPixelSize(R.dimen.ujet_survey_outline_stroke)
            val background = ViewUtils2.createRoundedDrawable(ujetStyle().backgroundColor, ujetStyle().strokeColor, border, radius)
            val pressedBackgroundColor = ViewUtils2.getColor(ujetStyle().context,
                if (ujetStyle().isDarkMode) R.color.ujet_survey_free_form_gray_dark else R.color.ujet_survey_free_form_gray_light
            )
            val pressedBackground = ViewUtils2.createRoundedDrawable(pressedBackgroundColor, ujetStyle().strokeColor, border, radius)

            // Associate the state list drawable to the edit text's background
            it.background = ViewUtils2.createStateListDrawable(background, pressedBackground)

            it.setTextColor(ujetStyle().primaryTextColor)
            it.hint = displayText
            it.setHintTextColor(ujetStyle().hintTextColor)
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    // Updates the counter on every change through presenter.view, which formats it
                    // as count/10,000.
                    presenter.view.showCharacterCount(charSequence.toString().length,
                        freeFormLayout.findViewById<TextView>(R.id.free_form_text_count))
                }

                override fun afterTextChanged(editable: Editable) {
                    // Every edit, including deleting all the text, sends the current text as the
                    // answer, so an emptied field records an empty string.
                    presenter.setAnswer(position, editable.toString())
                }
            })
        }

        val params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )

        params.topMargin = resources.getDimensionPixelSize(R.dimen.ujet_survey_top_margin)
        if (lastViewId != Int.MIN_VALUE) {
            params.addRule(RelativeLayout.BELOW, lastViewId)
        }

        lastViewId = View.generateViewId()
        freeFormLayout.id = lastViewId
        mainLayout?.addView(freeFormLayout, params)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        if (!isAdded) {
            return
        }

        submitButton?.isEnabled = enabled
    }

    override fun setSubmitIndicatorVisible(visible: Boolean) {
        if (!isAdded) {
            return
        }

        submitButton?.setIndicatorVisible(visible)
    }

    override fun setRatingState(requestFocus: Boolean, isValid: Boolean) {
        // Does nothing until a CSAT bar has been shown. With requestFocus, the parent is asked to
        // bring the bar into view. When invalid, the unfilled-star layer takes the danger color
        // and the required label appears; when valid, trackColor returns and the label is hidden.
        ratingBar?.let {
            if (requestFocus) {
                it.parent.requestChildFocus(it, it)
            }

            val drawable = (it.progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.background)
            val color = if (isValid) ujetStyle().trackColor else ViewUtils2.getColor(ujetStyle().context, R.color.ujet_danger)
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN)

            requiredView?.visibility = if (isValid) View.GONE else View.VISIBLE
        }
    }

    /**
     * Loading is shown only as the submit button's progress indicator.
     */
    override fun setLoading(loading: Boolean) = setSubmitIndicatorVisible(loading)

    /** The questions are laid out; the survey becomes visible. */
    override fun showSurvey() {
        // mainLayout is made visible here after the question views have been added to it.
        mainLayout?.visibility = View.VISIBLE
    }

    override fun finishSurvey() {
        listener?.onSurveyDone()
    }

    @SuppressLint("SetTextI18n")
    override fun showCharacterCount(count: Int, textView: TextView) {
        // Shows the count against a fixed 10,000 figure; nothing here limits the input length.
        textView.text = "$count/10,000"
    }

    /**
     * Numeric scale adapter class for the adapter holding the grid view options
     * data.
     *
     * @constructor Create a custom numeric scale adapter.
     * @param context a [Context]
     * @param surveyDataList a [List] of option values for the question
     */
    class NumericScaleAdapter(context: Context, surveyDataList: List<String>,
                              val onItemClicked: (position: Int) -> Unit): ArrayAdapter<String>(context, 0, surveyDataList) {

        /**
         * The button currently highlighted in this adapter's grid, so each numeric question has
         * one selection. onDestroy and resetViews clear it.
         */
        var selectedButton: MaterialButton? = null
        val ujetStyle = ServiceProvider.provideUjetStyle(context)

        /**
         * Reuses convertView when one is given. Text, colors and the click listener are bound
         * again on every call, so a recycled view reports its new position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            if (view == null) {
                view = LayoutInflater.from(context).inflate(R.layout.ujet_survey_numeric_scale_list_item, parent, false)!!
            }
            val button = view.findViewById<MaterialButton>(R.id.numeric_scale_answer)
            button?.let {
                it.text = getItem(position).toString()

                it.setTextColor(ujetStyle.primaryColor)
                it.setStrokeColor(ColorStateList.valueOf(ujetStyle.strokeColor))
                it.setStrokeWidth(it.resources.getDimensionPixelSize(R.dimen.ujet_survey_outline_stroke))
                it.visibility = View.VISIBLE
                // Clears the previous selection back to a transparent fill with primary-colored
                // text, fills the tapped button with primaryColor and white text, then reports the
                // grid position.
                it.setOnClickListener { _ ->
                    selectedButton?.setBackgroundColor(Color.TRANSPARENT)
                    selectedButton?.setTextColor(ujetStyle.primaryColor)
                    it.setBackgroundColor(ujetStyle.primaryColor)
                    it.setTextColor(ContextCompat.getColor(it.context, R.color.ujet_white))
                    selectedButton = it
                    onItemClicked(position)
                }
            }


            return view
        }
    }

    companion object
}
