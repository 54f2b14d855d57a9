/*
 * Shows each ServicesItem as a row with an icon loaded from its image and a text label. The
 * adapter only passes items by position to the view holder, which looks up its views by id on
 * every bind.
 */
package com.lanvaria.wagandroid554504.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanvaria.wagandroid554504.GlideApp
import com.lanvaria.wagandroid554504.R
import com.lanvaria.wagandroid554504.util.ViewUtil
import com.galtara.owner.api.response.walkerprofile.ServicesItem

/**
 * services is a var that getItemCount and onBindViewHolder read each time, so reassigning it
 * changes what later binds show.
 */
class NewWalkerProfileServicesAdapter(var services: List<ServicesItem>) : RecyclerView.Adapter<NewWalkerProfileServicesAdapter.NewWalkerProfileServiceViewHolder>() {

    override fun onBindViewHolder(newWalkerProfileTagsViewHolder: NewWalkerProfileServiceViewHolder, position: Int) {
        newWalkerProfileTagsViewHolder.bind(services[position], position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): NewWalkerProfileServiceViewHolder {
        val cellForRow = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_new_walker_profile_services, viewGroup, false)
        return NewWalkerProfileServiceViewHolder(cellForRow)
    }

    override fun getItemCount(): Int {
        return services.size
    }

    class NewWalkerProfileServiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(walkerServiceItem: ServicesItem, position: Int) {
            val serviceImageView = this.itemView.findViewById<View>(R.id.service_imageView) as ImageView
            // Both target sizes are 36 passed through ViewUtil.convertDpToPixel, so Glide resizes
            // the image to that square before display instead of using its full size.
            GlideApp.with(itemView.context).load(walkerServiceItem.image)
                .override(ViewUtil.convertDpToPixel(36F).toInt(), ViewUtil.convertDpToPixel(36F).toInt())
                .into(serviceImageView)

            val serviceLabelTextView = this.itemView.findViewById<View>(R.id.service_label_textView) as TextView
            serviceLabelTextView.text = walkerServiceItem.label


        }

    }
}
