/*
 * Shows a pet's vaccination list for one tag serial number and sends row creations, edits and
 * deletions to the server through WagTagRepository. onCreate picks where the vaccine list comes
 * from and subscribes on the IO scheduler, with results delivered on the main thread. The adapter
 * callbacks (change, swipe, edit) lead to saveVaccination or to a delete request. Each of these
 * builds a VaccinationCreateDeleteEditRequest and passes it to submitVaccinationRequest along with
 * a VaccinationResultListener. A date chosen in the picker reaches only the per-item listener that
 * onEditClicked stored, so an edit click has to come before onDateSelected does anything.
 */
package com.galtara.owner.ui.activity

import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lanvaria.wagandroid554504.Injector
import com.lanvaria.wagandroid554504.ui.view.calendar.utils.AlertDialogUtil
import com.galtara.commons.util.ActionBarUtils
import app.base.core.views.dialogs.datepicker.DatePickerFragment
import app.base.core.util.DateParser
import com.lanvaria.wagandroid554504.managers.WagUserManager
import app.owner.feature.adapter.VaccinationAdapter
import com.galtara.owner.adapters.SwipeToDeleteCallback
import app.owner.feature.data.repository.WagTagRepository
import app.owner.feature.data.repository.g3
import app.owner.feature.data.repository.j3
import app.owner.feature.data.repository.z2
import app.owner.feature.ui.listeners.n1
import app.owner.feature.ui.listeners.p1
import app.owner.feature.ui.listeners.s1
import app.owner.feature.ui.listeners.t1
import app.owner.feature.ui.listeners.u1
import app.owner.feature.ui.listeners.w1
import app.owner.feature.ui.listeners.x1

import com.galtara.commons.util.ActionBarUtils.ToolbarViewHolder
import com.lanvaria.wagandroid554504.ui.activity.BaseActivity
import com.galtara.commons.R
import com.galtara.owner.api.request.VaccinationCreateDeleteEditRequest
import com.galtara.owner.api.request.VaccinationCreateRequest
import com.galtara.owner.api.request.VaccinationDeleteRequest
import com.galtara.owner.api.request.VaccinationEditRequest
import com.galtara.owner.api.response.Vaccinations

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Acts as the listener for the vaccination adapter, the swipe-to-delete callback and the date
 * picker, so all row events arrive here.
 */
class DogHealthActivity : BaseActivity(), VaccinationAdapter.Listener, SwipeToDeleteCallback.SwipeListener, DatePickerFragment.Listener {

    @Inject
    lateinit var wagTagRepository: WagTagRepository

    @Inject
    lateinit var userManager: WagUserManager

    /**
     * Stays null until it is assigned. Every use here null-checks it, so before that a back press
     * simply exits and a swipe does nothing.
     */
    var vaccinationAdapter : VaccinationAdapter ? = null

    /**
     * Replaced on each edit click, so only the most recently edited row receives the picked date.
     */
    var dateSelectionListener: DatePickerFragment.Listener? = null

    /**
     * saveVaccination returns early for any vaccination this list contains, using Vaccinations'
     * own equality.
     */
    val pendingVaccinations: ArrayList<Vaccinations> = ArrayList<Vaccinations>()

    /**
     * Read from the WAG_TAG_SERIAL_NUMBER extra. While it is null, no create, edit or server
     * delete is sent.
     */
    var wagTagSerialNumber: String? = null

    companion object {

        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that wagTagRepository and userManager are set before any later
        // step in this method reads them.
        Injector.obtain().applicationComponent().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(com.lanvaria.wagandroid554504.R.layout.activity_dog_health)

        // The extras may be absent, in which case the serial number stays null.
        val bundle = intent?.extras
        if (bundle != null) {
            wagTagSerialNumber = bundle.getString("WAG_TAG_SERIAL_NUMBER")
        }

        setVersionText(findViewById<TextView>(com.lanvaria.wagandroid554504.R.id.version_with_BE_url_textView))

        val title = getString(com.lanvaria.wagandroid554504.R.string.pet_health)
        val viewHolder: ToolbarViewHolder = ActionBarUtils.setupWithToolbar(this, title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(com.lanvaria.wagandroid554504.R.drawable.close_btn_green)

        val repository = wagTagRepository
        // Online the vaccine list comes from the API, offline from the local database
        val systemService = getSystemService("connectivity")
        // Starts false, so a missing ConnectivityManager or a null active network counts as
        // offline and the list is read from the local database.
        var isConnected = false
        if (systemService is ConnectivityManager) {
            val activeNetworkInfo: NetworkInfo? = systemService.activeNetworkInfo
            if (activeNetworkInfo != null) {
                isConnected = activeNetworkInfo.isConnected
            }
        }
        val vaccineList = if (isConnected) {
            repository.apiClient.retrofitApiClient.vaccineList.d(g3(repository))
        } else {
            repository.wagTagDao.getVaccineList().d(z2.a_4)
        }

        // Subscribing does the loading on the IO scheduler and hands the result and any error, in
        // that order, to the two handlers on the main thread.
        val disposable = vaccineList
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(s1(this))
            .subscribe(n1(this), p1(this))

        // Keeps this subscription with the activity's other disposables.
        addDisposable(disposable)
    }

    /**
     * Called from the discard button of the dialog. It calls super.onBackPressed to skip this
     * class's override, which would otherwise show the same dialog again.
     */
    private fun discardAndExit(dialog: DialogInterface, which: Int) {
        super.onBackPressed()
    }

    /**
     * Only the last row is checked. For example, rows [id 5, id null] show the discard dialog,
     * while [id null, id 5] or an empty list exit at once.
     */
    override fun onBackPressed() {
        val items = vaccinationAdapter?.vaccinationItemModelList
        if (items != null && !items.isEmpty()) {
            val id: Int? = vaccinationAdapter?.vaccinationItemModelList?.lastOrNull()?.id
            if (id == null) {
                // Discard runs discardAndExit. The keep-editing lambda is empty, so the screen
                // stays open with its rows unchanged.
                AlertDialogUtil.showDialog(this, getString(com.lanvaria.wagandroid554504.R.string.discard_edits), getString(com.lanvaria.wagandroid554504.R.string.editor_cancel_warn_msg), getString(com.lanvaria.wagandroid554504.R.string.discard), true,
                        { dialog, which -> discardAndExit(dialog, which) }, getString(com.lanvaria.wagandroid554504.R.string.keep_editing)) { dialog, which -> }
                return
            }
        }
        super.onBackPressed()
    }

    /**
     * Every row change from the adapter goes through the same save path, keyed by its position.
     */
    override fun onVaccinationChanged(vaccinations: Vaccinations, position: Int) {
        saveVaccination(vaccinations, position)
    }

    /**
     * A row with a null id was never saved, so it is only dropped from the adapter. A saved row is
     * sent to the server as a delete, and the follow-up work runs only after the server call
     * succeeds.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        val adapter = vaccinationAdapter
        if (adapter != null) {
            val itemModel: Vaccinations = adapter.vaccinationItemModelList[position]
            if (itemModel.id == null) {
                // The list is rebuilt as a copy and passed to setItems rather than removing from
                // the adapter's list in place.
                val items = ArrayList<Vaccinations>()
                items.addAll(adapter.vaccinationItemModelList)
                items.removeAt(position)
                adapter.setItems(items)
            } else {
                val createDeleteEditRequest = VaccinationCreateDeleteEditRequest()
                val deleteRequest = VaccinationDeleteRequest()
                deleteRequest.id = itemModel.id
                createDeleteEditRequest.deleted = arrayListOf(deleteRequest)
                val serialNumber = wagTagSerialNumber
                if (serialNumber != null) {
                    submitVaccinationRequest(serialNumber, createDeleteEditRequest, object : VaccinationResultListener {
                        override fun onVaccinationsLoaded(vaccinationList: List<Vaccinations>) {
                            val repository = wagTagRepository
                            // Runs the repository work built from the repository and the deleted
                            // item on the IO scheduler, then runs the next step on the main
                            // thread.
                            Observable.fromCallable(j3(repository, itemModel))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnNext(app.owner.feature.data.repository.x1(itemModel))
                                .subscribe()
                        }

                        override fun onError(throwable: Throwable) {
                            showErrorDialog(getString(R.string.error), getString(com.lanvaria.wagandroid554504.R.string.error_retry))
                        }
                    })
                }
            }
        }
    }

    override fun onEditClicked(vaccinations: Vaccinations, position: Int) {
        var date: Date? = DateParser.parse(vaccinations.date)

        if (date == null) { // Falls back to today when the stored date can't be parsed
            date = Calendar.getInstance().time
        }

        // Binds the picker result to this row and its position. onDateSelected forwards to it.
        dateSelectionListener = u1(vaccinations, this, position)

        val dateTime = DateTime()
        dateTime.withMillis(date!!.time)
        // selectedDay holds the same instant as the parsed date and is passed to the picker as its
        // preselected day.
        val selectedDay = dateTime.withMillis(date!!.time)

        // LIMIT_DATES is false, so the picker does not restrict which days can be chosen.
        DatePickerFragment().apply {
            arguments = Bundle().apply {
                putSerializable("BUNDLEY_KEY_SELECTED_DAY", selectedDay)
                putBoolean("BUNDLEY_KEY_LIMIT_DATES", false)
            }
        }.show(supportFragmentManager, DatePickerFragment.TAG)
    }

    /**
     * Takes one of three paths. A row with no id and incomplete data is only replaced in the
     * adapter. A row with no id and complete data is sent as a create. A row with an id is sent as
     * an edit. On success, both server paths store the returned list through saveVaccinations.
     */
    fun saveVaccination(vaccination: Vaccinations, position: Int) {
        if (pendingVaccinations.contains(vaccination)) {
            return
        }

        val date = vaccination.date
        if (vaccination.id == null) {
            val utilDate: java.util.Date? = DateParser.parse(date)
            val vaccineId: Int? = vaccination.vaccineId
            // For example, a new row with vaccineId 3 but an unparseable date is swapped into
            // place at its position and no network call is made.
            if (utilDate == null || vaccineId == null || wagTagSerialNumber == null) {
                val adapter = vaccinationAdapter
                if (adapter != null) {
                    val modelList = ArrayList<Vaccinations>()
                    modelList.addAll(adapter.vaccinationItemModelList)
                    // Removing and re-adding at the same index replaces the row while keeping the
                    // list's order and size.
                    modelList.removeAt(position)
                    modelList.add(position, vaccination)
                    adapter.setItems(modelList)
                }
            } else {
                val request = VaccinationCreateDeleteEditRequest()
                // The date is sent as the original string, not the parsed Date. The parse only
                // serves as a validity check.
                request.created = arrayListOf(VaccinationCreateRequest().apply {
                    this.vaccineId = vaccineId
                    this.date = date
                })

                // The else branch runs only when the serial number was non-null at the check
                // above.
                submitVaccinationRequest(wagTagSerialNumber!!, request, object : VaccinationResultListener {
                    override fun onVaccinationsLoaded(vaccinationList: List<Vaccinations>) {
                        wagTagRepository.saveVaccinations(vaccinationList)
                    }

                    override fun onError(ex: Throwable) {
                        showErrorDialog(getString(R.string.error), getString(com.lanvaria.wagandroid554504.R.string.error_retry))
                    }
                })
            }
        } else {
            // A local copy lets the null check hold for the rest of the block.
            val serialNumber = wagTagSerialNumber
            if (serialNumber != null) {
                val request = VaccinationCreateDeleteEditRequest()
                request.edited = arrayListOf(VaccinationEditRequest().apply {
                    id = vaccination.id
                    vaccineId = vaccination.vaccineId
                    this.date = vaccination.date
                })
                submitVaccinationRequest(serialNumber, request, object : VaccinationResultListener {
                    override fun onVaccinationsLoaded(vaccinationList: List<Vaccinations>) {
                        wagTagRepository.saveVaccinations(vaccinationList)
                    }

                    override fun onError(ex: Throwable) {
                        showErrorDialog(getString(R.string.error), getString(com.lanvaria.wagandroid554504.R.string.error_retry))
                    }
                })
            }
        }
    }

    /**
     * If onEditClicked has not run yet, the listener is null and the picked date is ignored.
     */
    override fun onDateSelected(date: Date) {
        dateSelectionListener?.onDateSelected(date)
    }

    /**
     * The serial number selects the record in updateVaccinationRecord. The request, the listener
     * and the serial number go to the success handler, and the listener also goes to the error
     * handler.
     */
    fun submitVaccinationRequest(wagTagSerialNumber: String, request: VaccinationCreateDeleteEditRequest, listener: VaccinationResultListener) {
        val disposable = wagTagRepository
            .updateVaccinationRecord(wagTagSerialNumber)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(w1(this))
            .subscribe(t1(this, request, listener, wagTagSerialNumber), x1(listener, this))

        addDisposable(disposable)
    }

    /**
     * Each caller of submitVaccinationRequest supplies one of these to receive either the
     * resulting vaccination list or the failure.
     */
    interface VaccinationResultListener {
        fun onVaccinationsLoaded(vaccinationList: List<Vaccinations>)

        fun onError(throwable: Throwable)
    }
}
