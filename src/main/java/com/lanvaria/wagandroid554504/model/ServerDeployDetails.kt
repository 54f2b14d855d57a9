/*
 * Pairs a nullable header and nullable deploy details with a required adapter view type.
 */
package com.lanvaria.wagandroid554504.model

import com.lanvaria.wagandroid554504.adapters.ServersDeployAdapter

data class ServerDeployDetails(val header: String? = null, val deployDetails: DeployDetails?, val viewType: ServersDeployAdapter.ViewType )
