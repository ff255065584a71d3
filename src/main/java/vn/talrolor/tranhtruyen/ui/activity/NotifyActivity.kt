/*
 * Shows the paged items of ChinaPageViewModel in a RecyclerView through HomeAdapter, under a
 * toolbar whose up button closes the screen. setupViews builds the adapter, attaches it to the
 * list, registers a load-state listener that toggles the empty-status text, and then starts
 * collecting paging data into the adapter. Tapping an item opens DetailsActivity with that item.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import bakaman.manga.comics.book.R
import app.binding.ActivityNotifyBinding
import app.home.HomeAdapter
import app.ui.NotifyHiltBase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NotifyActivity : NotifyHiltBase() {
    private val viewModel by viewModels<vn.talrolor.tranhtruyen.viewmodel.ChinaPageViewModel>()
    lateinit var adapter: HomeAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_notify
    }

    override fun setupViews() {
        val toolbar = findViewById<Toolbar>(R.id.my_toolbar_notify)
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.title = getString(R.string.notify)

        adapter = HomeAdapter({
            // Null items are skipped; otherwise the clicked item is passed to DetailsActivity
            // under the extra key "javaClass".
            if (it != null) {
                val intent = Intent(this, DetailsActivity::class.java)
                intent.putExtra("javaClass", it)
                this.startActivity(intent)
            }
        })

        val binding = binding as ActivityNotifyBinding
        binding.recyclerView.apply {
            setHasFixedSize(true)
            // Inside apply, adapter means the RecyclerView's own property, so the qualified name
            // is needed to read the activity's field.
            adapter = this@NotifyActivity.adapter
        }
        adapter.addLoadStateListener { loadState ->
            // show empty list
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached) {
                if (adapter.itemCount < 1) {
                    binding.tvStatusLoadingChina.visibility = View.VISIBLE
                } else {
                    hideLoading()
                    binding.tvStatusLoadingChina.visibility = View.GONE
                }
            } else {
                hideLoading()
                binding.tvStatusLoadingChina.visibility = View.GONE
            }
        }

        lifecycleScope.launch {
            // collectLatest cancels an in-progress submitData when a newer PagingData arrives, and
            // collection stops when lifecycleScope ends.
            viewModel.pagingData.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
