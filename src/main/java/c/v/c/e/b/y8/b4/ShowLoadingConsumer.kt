package c.v.c.e.b.y8.b4

import com.galtara.owner.ui.activity.booking.quickchoice.PetParentMatchCaregiverActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/** Shows the progress dialog while the pet parent match caregivers load. */
class ShowLoadingConsumer(private val activity: PetParentMatchCaregiverActivity) : Consumer<Disposable> {
    /**
     * The Disposable is neither kept nor disposed here; only the moment of subscription matters.
     */
    override fun accept(disposable: Disposable) = activity.showProgressDialog()
}
