package com.lanvaria.wagandroid554504.model

/** One deployed branch and its host, listed under the deploy group named by [deployType]. */
data class DeployDetails(val branch: String?, val hostName: String?, val deployType: String?)
