/*
 * Shows deploy servers in a grid and hands the host the user picks back to the calling screen as a
 * URL. onCreate inflates the binding, then starts the request. The response arrives on the main
 * thread and is flattened into one list: a header, then that group's entries, first for Slack
 * deploys and then for Fast deploys. A span lookup makes each header fill a whole row while each
 * entry takes one cell. Tapping an entry with a non-empty host sets an OK result carrying that URL
 * and closes the screen.
 */
package com.lanvaria.wagandroid554504.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.adapters.ServersDeployAdapter
import com.lanvaria.wagandroid554504.constants.Constants
import com.lanvaria.wagandroid554504.constants.EndPoint
import com.lanvaria.wagandroid554504.databinding.ActivityServerDeployDetailsBinding
import com.lanvaria.wagandroid554504.model.DeployDetails
import com.lanvaria.wagandroid554504.model.ServerDeployDetails
import com.galtara.owner.api.response.ServersDeployResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class ServerDeployDetailsActivity : BaseActivity(), ServersDeployAdapter.OnItemClickListener {

    private lateinit var binding: ActivityServerDeployDetailsBinding

    /**
     * Integer division floors the count: a 1080 px wide screen with a 300 px column gives 3
     * columns.
     */
    private fun calculateNoOfColumns(context: Context, columnWidthPixel: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return (displayMetrics.widthPixels / columnWidthPixel)
    }

    private fun fetchServerDeployDetails() {
        showProgressDialog()
        // Uses the endpoint stored in persistent data, or the default deploy URL when the stored
        // value is empty.
        addDisposable(
            mApiClient.getServerDeployDetails(mPersistentDataManager.getString(Constants.SERVERS_DEPLOY_ENDPOINT).ifEmpty { EndPoint.SERVERS_DEPLOY.url })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { serverDeployResponse ->
                        Timber.i("Server Response : $serverDeployResponse")
                        // The grid is built before the dialog is dismissed, so the list is in
                        // place when the dialog goes away.
                        setServerDeployDataAdapter(serverDeployResponse)
                        dismissProgressDialog()
                    },
                    {
                        // On failure the error is only logged and no adapter is set, so the grid
                        // stays empty.
                        Timber.e(it, "Error Message:  ${it.message}")
                        dismissProgressDialog()
                    })
        )
    }

    private fun setServerDeployDataAdapter(serversDeployResponse: ServersDeployResponse) {
        // The adapter shows items in list order, so headers must be added before their own
        // entries.
        val list = ArrayList<ServerDeployDetails>()
        val instances = serversDeployResponse.instances

        // Retrieving Slack Deploy Details from the response
        val slackDeploy: List<ServersDeployResponse.SlackDeploy>? = instances.slack_deploy

        // Retrieving Fast Deploy Details from the response
        val fastDeploy: List<ServersDeployResponse.FastDeploy>? = instances.fast_deploy

        // Adding all slack deploy details to the adapter list
        val slackText: String = getString(R.string.slack_deploys_label)
        val slackViewType = ServersDeployAdapter.ViewType.GROUP_HEADER
        // The header is added even when the group is null or empty, so both group titles always
        // show.
        list.add(ServerDeployDetails(slackText, null, slackViewType))
        if (slackDeploy != null) {
            for (deployDetail in slackDeploy) {
                val branchName = deployDetail.branch
                val hostName = deployDetail.hostname
                list.add(
                    ServerDeployDetails(
                        viewType = ServersDeployAdapter.ViewType.GROUP_DETAILS,
                        deployDetails = DeployDetails(branchName, hostName, slackText)
                    )
                )
            }
        }

        // Adding all fast deploy details to the adapter list
        val fastText: String = getString(R.string.fast_deploys_label)
        val fastViewType = ServersDeployAdapter.ViewType.GROUP_HEADER
        list.add(ServerDeployDetails(fastText, null, fastViewType))
        if (fastDeploy != null) {
            for (deployDetail in fastDeploy) {
                val branchName = deployDetail.branch
                val hostName = deployDetail.hostname
                list.add(
                    ServerDeployDetails(
                        viewType = ServersDeployAdapter.ViewType.GROUP_DETAILS,
                        deployDetails = DeployDetails(branchName, hostName, fastText)
                    )
                )
            }
        }

        // Setting up the adapter
        val adapter = ServersDeployAdapter(list, this)
        val gridWidth = resources.getDimensionPixelSize(R.dimen.server_deploy_branch_name_button_width)
        val itemMargin = resources.getDimensionPixelSize(R.dimen.server_deploy_item_margin)
        // The margin is added to the button width so that spacing counts toward each column's
        // width.
        val screenNoOfColumns: Int = calculateNoOfColumns(this, gridWidth + itemMargin)
        val gridLayoutManager = GridLayoutManager(this, screenNoOfColumns)
        // Headers take every column so each group starts on a new row; all other view types take
        // one cell.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = adapter.getItemViewType(position)
                // Compares against enum ordinals, which assumes the adapter reports its view types
                // as ordinals.
                return if (viewType == ServersDeployAdapter.ViewType.GROUP_HEADER.ordinal) {
                    screenNoOfColumns
                } else if (viewType == ServersDeployAdapter.ViewType.GROUP_DETAILS.ordinal) {
                    1
                } else {
                    1
                }
            }
        }
        binding.serverDeployRecyclerview.layoutManager = gridLayoutManager
        binding.serverDeployRecyclerview.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before the fetch starts, since the success path writes to its
        // RecyclerView.
        binding = ActivityServerDeployDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fetchServerDeployDetails()
    }

    override fun onItemClick(serverDeployDetails: ServerDeployDetails, position: Int) {
        val hostName = serverDeployDetails.deployDetails?.hostName

        Timber.i("Branch Name : ${serverDeployDetails.deployDetails?.branch}")
        Timber.i("Host Name : $hostName")
        Timber.i("Deploy Type : ${serverDeployDetails.deployDetails?.deployType}")

        // This is a plain let, not ?.let, so it also runs when the host is null; TextUtils.isEmpty
        // treats null as empty, so the !! below only runs on a non-empty host.
        hostName.let {
            // Here we are checking if the hostName is null or empty
            if (TextUtils.isEmpty(it)) {
                // Log about the error
                Timber.e("Host name is null or empty")
            } else {
                // If the hostName is not null or empty then return the selected URL to the caller
                val fullBaseUrl = EndPoint.addTransferProtocol(it!!)
                showToast(String.format(getString(R.string.endpoint_set_to), fullBaseUrl))
                val intent = Intent()
                // The caller must read the URL back with this exact key string.
                intent.putExtra(
                    "SERVERS_DEPLOY_DEV_SELECTOR_URL_KEY",
                    fullBaseUrl
                )
                // The result is set before finish() so that it is delivered to the calling
                // activity.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }
}
