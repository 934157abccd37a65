package com.brasario.mysportz;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Filterable;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The search field that Centre, Facility and Booking put in their toolbar: its text goes to the
 * filter of whichever adapter the list shows at the time.
 */
public class ListSearch implements SearchView.OnQueryTextListener {

    private final RecyclerView rv;

    private ListSearch(RecyclerView rv) {
        this.rv = rv;
    }

    public static void addTo(Menu menu, Context context, String hint, RecyclerView rv) {
        SearchView searchView = new SearchView(context);
        searchView.setQueryHint(hint);
        searchView.setOnQueryTextListener(new ListSearch(rv));
        menu.add("Search").setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (rv.getAdapter() != null) {
            ((Filterable) rv.getAdapter()).getFilter().filter(newText);
        }
        return true;
    }
}
