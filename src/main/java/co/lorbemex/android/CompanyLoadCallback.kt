/*
 * Applies loaded company settings to the menu presenter and its view, and opens the FAQ web page
 * when the company enables FAQ. On success it copies two call flags, lets MenuPresenter update
 * itself from the company, stores the company, and hands the company to the view. A load error
 * finishes the menu fragment.
 */
package co.lorbemex.android

import android.os.Bundle
import co.lorbemex.android.clean.presentation.menu.MenuFragment
import co.lorbemex.android.clean.presentation.webpage.WebPageFragment

/**
 * Callback for firing after company data got loaded
 */
internal class CompanyLoadCallback internal constructor(private val mPresenter: MenuPresenter) :
    UseCase.Callback<GetCompany.ChannelParams> {

    override fun onSuccess(response: GetCompany.ChannelParams) {
        val company = response.companySettings
        mPresenter.voipEnabled = company.isPreventDirectPstnCall
        mPresenter.fallbackEnabled = company.isPstnFallbackEnabled
        MenuPresenter.updateFromCompany(mPresenter, company)
        // The company must be stored before the FAQ check below, because that check reads it back
        // from the presenter.
        mPresenter.company = company
        mPresenter.view.apply {
            setCompany(company)
        }
        if (mPresenter.company?.faqSetting?.isEnabled == true) {
            // The FAQ page opens only once and only while the menu fragment is still active.
            if (!mPresenter.faqOpened && mPresenter.fragment.isFragmentActive()) {
                val fragment = mPresenter.fragment
                val bundle = Bundle()
                // The page learns that it is the FAQ variant only from this argument.
                bundle.putBoolean("faq_type", true)
                val page = WebPageFragment()
                page.arguments = bundle
                val tag = WebPageFragment.fragmentTag()
                FragmentNavigator.addFragment(fragment, page, tag)
                mPresenter.faqOpened = true
            }
        }
    }

    override fun onError() {
        val fragment = mPresenter.fragment
        // A failed load closes the menu instead of leaving it without company data.
        fragment.finish()
    }
}
