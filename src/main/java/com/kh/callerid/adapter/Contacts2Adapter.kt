package com.kh.callerid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.callerid.phonedialer.R
import com.kh.callerid.db.MyContact
import com.kh.callerid.interfaces.Contacts2ClickListener

import java.util.Locale

class Contacts2Adapter(
    val context: Context,
    val myContactsList: List<MyContact>,
    val itemClickListener: Contacts2ClickListener
) : RecyclerView.Adapter<Contacts2Adapter.Contacts2ViewHolder>(), Filterable {

    var isexpanded = false
    private var dataSet: ArrayList<MyContact>? = null
    private var fullList: ArrayList<MyContact>? = null

    override fun getFilter(): Filter {
        return searchedFilter
    }

    private val searchedFilter: Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val filteredList: ArrayList<MyContact> = ArrayList()
            // An empty query restores every item from the snapshot.
            if (constraint.isEmpty()) {
                fullList?.let { filteredList.addAll(it) }
            } else {
                // Lowercasing with the default locale on both sides makes the match
                // case-insensitive; trim drops leading and trailing spaces and control characters.
                val query = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                // iterate through your data items here and add them to the filteredList if they match the query
                for (item in fullList!!) {
                    // Matches on name only, by substring, so "an" finds "Daniel"; a null cName
                    // throws here.
                    if (item.cName!!.lowercase(Locale.getDefault()).contains(query)) {
                        filteredList.add(item)
                    }
                }
            }
            val filterResults = FilterResults()
            filterResults.values = filteredList
            return filterResults
        }

        // Nothing happens while dataSet is still null, which holds until a row view has been
        // created.
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            dataSet?.clear()
            dataSet?.addAll(results.values as ArrayList<MyContact>)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Contacts2ViewHolder {
        // The cast only succeeds when the list passed in really is an ArrayList, and dataSet then
        // aliases it, so a filter's clear and addAll rewrite the caller's list and the rows bound
        // from myContactsList.
        dataSet = myContactsList as ArrayList<MyContact>
        // fullList is a snapshot taken when the first row view is made, so filtering does nothing
        // before the list has been shown and never sees items added later. Later row views keep
        // it, so a search that narrowed the list does not shrink the snapshot.
        fullList = fullList ?: ArrayList(myContactsList)
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.unblock_dialog, parent, false)
        return Contacts2ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: Contacts2ViewHolder, position: Int) {
        holder.txtCName.text = myContactsList[position].cName
        holder.txtCNum.text = myContactsList[position].cNum

        // Row clicks are consumed without any action
        holder.mainView.setOnClickListener {

        }

        holder.btnUnblock.setOnClickListener {
            // position is captured at bind time, so if the list changes without a rebind the click
            // can report the wrong contact or go out of range.
            itemClickListener.onItemClickListener(context, myContactsList[position], "unblock")
        }
    }

    override fun getItemCount(): Int {
        return myContactsList.size
    }

    class Contacts2ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCName: TextView = view.findViewById(R.id.txtName)
        val txtCNum: TextView = view.findViewById(R.id.txtNum)
        val mainView: View = view.findViewById(R.id.mainView)
        val btnUnblock: View = view.findViewById(R.id.tvUnblock)

    }
}
