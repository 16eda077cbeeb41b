/*
 * Shows ContactModel rows with a name and a number, and sends taps to the ContactsClickListener.
 * The call button goes to onItemCallButtonClickListener, and a tap anywhere else on the row goes
 * to onItemClickListener. onCreateViewHolder points dataSet at the list passed in, so binding and
 * clicks read the same list that getItemCount counts.
 */
package com.kh.callerid.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.callerid.phonedialer.R
import com.kh.callerid.interfaces.ContactsClickListener
import com.kh.callerid.models.ContactModel

class ContactsAdapter(
    val context: Context,
    val myContactsList: ArrayList<ContactModel>?,
    val itemClickListener: ContactsClickListener
) : RecyclerView.Adapter<ContactsAdapter.ContactsViewHolder>() {

    private var dataSet: ArrayList<ContactModel>? = null
    private var fullList: ArrayList<ContactModel>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactsViewHolder {
        dataSet = myContactsList as ArrayList<ContactModel>
        fullList = ArrayList(myContactsList)
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.contact_item, parent, false)
        return ContactsViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ContactsViewHolder, position: Int) {
        // dataSet is set in onCreateViewHolder, which RecyclerView always calls before binding any
        // holder.
        holder.txtCName.text = dataSet!![position].name
        holder.txtCNum.text = dataSet!![position].num

        holder.btnCall.setOnClickListener {
            // The position is captured at bind time, so a click hands over whatever item sits at
            // that index when the row was last bound.
            itemClickListener.onItemCallButtonClickListener(context, dataSet!![position])
        }
        // Handle click events in a row
        holder.mainView.setOnClickListener {
            itemClickListener.onItemClickListener(context, dataSet!![position])
        }
    }

    override fun getItemCount(): Int {
        // With a null list there are no rows, so no holder is ever created or bound.
        return myContactsList?.size ?: 0
    }

    class ContactsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCName: TextView = view.findViewById(R.id.txtName)
        val txtCNum: TextView = view.findViewById(R.id.txtNum)
        val btnCall: View = view.findViewById(R.id.call)
        val mainView: View = view.findViewById(R.id.mainView)

    }
}
