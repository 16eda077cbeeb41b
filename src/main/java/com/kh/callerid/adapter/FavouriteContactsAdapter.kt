/*
 * Shows favourite entries with a name and a number, and lets a text query narrow them by either
 * field. dataSet is the same list object as myFavouriteList, so publishResults rewrites the list
 * that getItemCount and onBindViewHolder read. fullList keeps a copy made when the first row view
 * is created, and each search is matched against that copy. An empty query therefore brings back
 * the full copied set.
 */
package com.kh.callerid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.callerid.phonedialer.R
import com.kh.callerid.db.FavoriteModel
import com.kh.callerid.interfaces.FavouriteContactsClickListener

import java.util.Locale

class FavouriteContactsAdapter(
    val context: Context,
    val myFavouriteList: ArrayList<FavoriteModel>,
    val itemClickListener: FavouriteContactsClickListener
) : RecyclerView.Adapter<FavouriteContactsAdapter.ContactsViewHolder>(), Filterable {

    private var dataSet: ArrayList<FavoriteModel>? = null
    private var fullList: ArrayList<FavoriteModel>? = null

    override fun getFilter(): Filter {
        return searchedFilter
    }

    private val searchedFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: ArrayList<FavoriteModel> = ArrayList()
            // Empty query: every entry from the snapshot is returned, so the whole list comes
            // back.
            if (constraint.length == 0) {
                fullList?.let { filteredList.addAll(it) }
            } else {
                // For example, the query "  Ann " becomes "ann", which matches the name "Joanna".
                val query = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                // iterate through your data items here and add them to the filteredList if they match the query
                for (item in fullList!!) {
                    // This is a substring match on either field, so a query of "55" matches the
                    // number "555-1234" even when the name does not match.
                    if (item.cName!!.lowercase(Locale.getDefault()).contains(query) || item.cNum!!.lowercase(Locale.getDefault())
                            .contains(query)
                    ) {
                        filteredList.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        // Clearing dataSet empties myFavouriteList itself, because they are one object; only
        // fullList can bring the removed entries back.
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            dataSet?.clear()
            // The values here are the ArrayList built in performFiltering.
            dataSet?.addAll(results.values as ArrayList<FavoriteModel>)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        dataSet = myFavouriteList
        // The snapshot copies the list as it is when the first row view is created; later
        // additions are unseen by the filter and an empty query restores this older set. Later row
        // views keep it, so a search that narrowed the list does not shrink the snapshot.
        fullList = fullList ?: ArrayList<FavoriteModel>(myFavouriteList)
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.contact_item, parent, false)
        return ContactsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        holder.txtCName.text = dataSet!![position].cName
        holder.txtCNum.text = dataSet!![position].cNum
        // The icon is set on every bind because rows are reused and the layout's call view serves
        // as the remove-favourite button.
        holder.removeFav.setImageResource(R.drawable.ic_unfavourite)

        holder.removeFav.setOnClickListener {
            itemClickListener.onItemCallButtonClickListener(context, dataSet!![position])
            // Every row is redrawn after the listener returns, so any change it made to the shared
            // list shows at once.
            notifyDataSetChanged()

        }
        // Handle click events in a row
        holder.mainView.setOnClickListener {
            itemClickListener.onItemClickListener(context, dataSet!![position])
        }
    }

    override fun getItemCount(): Int {
        // This counts the shared list, so after a filter is published the count equals the number
        // of matches.
        return myFavouriteList.size
    }

    class ContactsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCName: TextView = view.findViewById(R.id.txtName)
        val txtCNum: TextView = view.findViewById(R.id.txtNum)
        /**
         * The layout's call view is looked up here and used as the remove-favourite image.
         */
        val removeFav: ImageView = view.findViewById(R.id.call)
        val mainView: View = view.findViewById(R.id.mainView)

    }
}
