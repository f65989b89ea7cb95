// Stand-in for SwipeMenuRecyclerView: the list that holds SwipeLayout rows; the rows do the
// swiping themselves, so it is a plain RecyclerView.
package com.aitsuki.swipe

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class SwipeMenuRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs)
