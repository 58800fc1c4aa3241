/*
 * Shows a list of ecode entries in a RecyclerView and refills it from the database when a
 * RefreshExtraListEvent arrives. The fragment registers with the default EventBus in onCreate and
 * unregisters in onDestroy, so it can receive events while it has no view; the handler returns
 * early whenever getView is null. afterViews must run after recyclerView is assigned, because it
 * installs the layout manager, the divider and the adapter in "extra" state that showList uses.
 */
package com.alrolin.halalfood.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrolin.halalfood.UIApplication;
import com.alrolin.halalfood.adapter.EcodeListAdapterForAdmob;
import com.alrolin.halalfood.event.RefreshExtraListEvent;
import com.alrolin.halalfood.model.EcodeModel;
import com.alrolin.halalfood.service.ReadFromAssetFile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class FragmentExtra extends Fragment{

    /**
     * Created in afterViews, so it stays null until a view has been bound at least once.
     */
    private EcodeListAdapterForAdmob ecodeListAdapterForAdmob;
    RecyclerView recyclerView;
    ReadFromAssetFile readFromAssetFile;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    // Called by the generated subclass once the views are bound
    public void afterViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ecodeListAdapterForAdmob = new EcodeListAdapterForAdmob(getActivity());
        ecodeListAdapterForAdmob.setState("extra");
        recyclerView.setAdapter(ecodeListAdapterForAdmob);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);

        readFromAssetFile = new ReadFromAssetFile(getActivity());

    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Subscribe
    public void on_RefreshExtraList(RefreshExtraListEvent event) {
       if (getView() == null) return;

       // Only the "lastTime" list state is handled; any other state string leaves the list as it
       // is.
       if (event.getListState().equals("lastTime")){

           showList(UIApplication.ecodeDatabase.ecodeDao().getLastTimeList());

       }


    }

    private void showList(List<EcodeModel> list) {
        ecodeListAdapterForAdmob.setData(null);
        ecodeListAdapterForAdmob.setData(list);
        ecodeListAdapterForAdmob.loaded();

        // Scrolling only when there are rows avoids asking for position 0 of an empty list.
        if (list.size() > 0) {
            recyclerView.scrollToPosition(0);
        }

    }
}
