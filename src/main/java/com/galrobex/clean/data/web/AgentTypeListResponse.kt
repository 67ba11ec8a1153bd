/*
 * Gson model of a paged list of agent types: the items key fills agents and the _meta key fills
 * metaData.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class AgentTypeListResponse(
        @SerializedName("items") val agents: List<AgentType>,
        @SerializedName("_meta") val metaData: MetaData
) {

    data class AgentType(
            @SerializedName("id") val id: Int,
            @SerializedName("name") val name: String,
            @SerializedName("description") val description: String
    )
}
