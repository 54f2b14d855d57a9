package co.lorbemex.android

import android.os.Bundle
import co.lorbemex.android.clean.presentation.menu.MenuFragment
import co.lorbemex.android.clean.presentation.webpage.WebPageFragment

/**
 * Callback for firing after company data got loaded
 */
internal class CompanyLoadCallback internal constructor(private val mPresenter: ChannelPresenter) :
    UseCase.Callback2<GetCompany.ChannelParams> {

    override fun onSuccess(response: GetCompany.ChannelParams) {
        val company = response.companySettings
        mPresenter.voipEnabled = company.isVoipEnabled
        mPresenter.fallbackEnabled = company.isFallbackEnabled
        // Runs before company is stored on the presenter, so it sees the previous company value.
        ChannelPresenter.updateFromCompany(mPresenter, company)
        mPresenter.company = company
        mPresenter.view.apply {
            setCompany(company)
        }
        if (mPresenter.company?.faqSetting?.isEnabled == true) {
            val context = mPresenter.ujetContext
            // The FAQ page opens only when no FAQ URL is configured and the menu fragment is still
            // active; the cast throws if the fragment is not a MenuFragment.
            if (context.faqUrl.isNullOrEmpty() && (mPresenter.fragment as MenuFragment).isFragmentActive()) {
                val fragment = mPresenter.fragment as MenuFragment
                val bundle = Bundle()
                // The "faq_type" flag tells WebPageFragment to show the FAQ page.
                bundle.putBoolean("faq_type", true)
                val page = WebPageFragment()
                page.arguments = bundle
                val tag = WebPageFragment.fragmentTag()
                fragment.showSubScreen(page, tag)
                // Recorded so the presenter knows the FAQ sub-screen is already showing.
                mPresenter.faqOpened = true
            }
        }
    }

    override fun onError() {
        // Without company data the menu cannot be built, so the screen closes.
        val fragment = mPresenter.fragment as MenuFragment
        fragment.finish()
    }
}
