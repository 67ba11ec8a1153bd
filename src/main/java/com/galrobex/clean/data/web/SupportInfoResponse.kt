/*
 * Models the support reply that Gson reads: "data" holds FAQ question and answer pairs plus social
 * links, each with its own id.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

data class SupportInfoResponse(
    @SerializedName("data")
    val data: Data,
) {
    /**
     * faq and socialUrl are non-nullable lists with no default value.
     */
    data class Data(
        @SerializedName("question_answer")
        val faq: List<Faq>,
        @SerializedName("social_url")
        val socialUrl: List<SocialUrl>,
    ) {
        data class Faq(
            @SerializedName("id")
            val id: Long,
            @SerializedName("question")
            val question: String,
            @SerializedName("answer")
            val answer: String,
        )

        /**
         * type is a free string naming the link kind, and nothing here limits its values.
         */
        data class SocialUrl(
            @SerializedName("id")
            val id: Long,
            @SerializedName("type")
            val type: String,
            @SerializedName("url")
            val url: String,
        )
    }
}
