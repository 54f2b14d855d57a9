/*
 * Models message content as a closed set of variants under a sealed interface, so a when over
 * ContentData can be exhaustive. Each variant and each Action exposes rawData, which the
 * serializable ones take as an optional constructor field. ContentDataRaw and Action.Other hold
 * only rawData and lack @Serializable.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The data included in a message
 */
sealed interface ContentData {
  val rawData: String

  @Serializable
  data class Text(
    val body: String,
    override val rawData: String = ""
  ) : ContentData

  @Serializable
  data class Media(
    val body: String? = null,
    val media: List<String>,
    override val rawData: String = ""
  ) : ContentData

  /**
   * Reply here resolves to ContentData.Reply, not Action.Reply, because the Action-nested types
   * need qualification.
   */
  @Serializable
  data class QuickReply(
    val body: String,
    @SerialName("actions")
    val replies: List<Reply>,
    override val rawData: String = ""
  ) : ContentData

  @Serializable
  data class Location(
    val longitude: Double,
    val latitude: Double,
    val label: String? = null,
    override val rawData: String = ""
  ) : ContentData

  /**
   * Only title is required; absent media or actions keys decode as empty lists rather than null.
   */
  @Serializable
  data class DataCard(
    val title: String,
    val subtitle: String? = null,
    val media: List<String> = listOf(),
    val actions: List<Action> = listOf(),
    override val rawData: String = ""
  ) : ContentData

  @Serializable
  data class CallToAction(
    val body: String,
    val actions: List<Action>,
    override val rawData: String = ""
  ) : ContentData

  @Serializable
  data class ListPicker(
    val body: String,
    val button: String,
    val items: List<ListItem>,
    override val rawData: String = ""
  ) : ContentData

  /**
   * Encoding and decoding go through ContentActionSerializer, not the plugin-generated sealed
   * serializer.
   */
  @Serializable(with = ContentActionSerializer::class)
  sealed interface Action {
    val rawData: String

    @Serializable
    data class Url(
      val title: String,
      val url: String,
      override val rawData: String = ""
    ) : Action

    @Serializable
    data class Phone(
      val title: String,
      val phone: String,
      override val rawData: String = ""
    ) : Action

    /**
     * Unlike id, index has no default, so the generated serializer requires it.
     */
    @Serializable
    data class Reply(
      val title: String,
      val id: String? = null,
      val index: Long,
      override val rawData: String = ""
    ) : Action

    data class Other(
      override val rawData: String = ""
    ) : Action
  }

  @Serializable
  data class ListItem(
    val id: String,
    val item: String,
    val description: String? = null
  )

  @Serializable
  data class Reply(
    val title: String,
    val id: String? = null
  )

  data class ContentDataRaw(override val rawData: String) : ContentData
}
