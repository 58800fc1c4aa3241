/*
 * Builds the full additive list from two bundled JSON files, stores it in the database and shows
 * it, and re-queries the database when a search event arrives. afterViews runs once recyclerView
 * and txt_no_ads are bound. It sets up the list and a progress dialog, shows the dialog and calls
 * loadListApps, which reaches loadFromJsonText. That method merges the files, replaces the
 * database contents and passes the result to showList, which cancels the dialog. EventBus
 * registration spans onCreate to onDestroy, so the handlers check getView first and reuse the
 * adapter and dialog created in afterViews.
 */
package com.alrolin.halalfood.fragment;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.alrolin.halalfood.Language;
import com.alrolin.halalfood.R;
import com.alrolin.halalfood.UIApplication;
import com.alrolin.halalfood.adapter.EcodeListAdapterForAdmob;
import com.alrolin.halalfood.event.HalalListRefreshEvent;
import com.alrolin.halalfood.event.SearchEcodeEvent;
import com.alrolin.halalfood.model.EcodeJsonForRef;
import com.alrolin.halalfood.model.EcodeJsonForRes;
import com.alrolin.halalfood.model.EcodeModel;
import com.alrolin.halalfood.service.ReadFromAssetFile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class FragmentHome extends Fragment {

    private EcodeListAdapterForAdmob ecodeListAdapterForAdmob;
    RecyclerView recyclerView;
    private ProgressDialog mProgress;
    private ReadFromAssetFile  readFromAssetFile;
    TextView txt_no_ads;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

    }

    public void afterViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        ecodeListAdapterForAdmob = new EcodeListAdapterForAdmob(getActivity());
        ecodeListAdapterForAdmob.setState("home");
        recyclerView.setAdapter(ecodeListAdapterForAdmob);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), layoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The dialog is created once per view and shared by afterViews, the search handler,
        // showList and show, each of which shows or cancels it.
        mProgress = new ProgressDialog(getContext(), R.style.Theme_AppCompat_Light_Dialog_Alert);
        mProgress.setMessage("Data is being analyzed....");
        readFromAssetFile = new ReadFromAssetFile(getActivity());
        // A failure to load or set the font is only logged, so the list still loads.
        try {
            Typeface face = Typeface.createFromAsset(getContext().getAssets(), getString(R.string.font3));
            txt_no_ads.setTypeface(face);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mProgress.show();

        loadListApps();
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    @Subscribe
    public void onRefreshList(HalalListRefreshEvent event) {
        // With no view the list waits: afterViews loads it again when the view comes back.
        if (getView() == null) return;

        loadListApps();
    }

    @Subscribe
    public void on_SearchECodeEvent(SearchEcodeEvent event) {
        if (getView() == null) return;
        mProgress.show();
        // Each query type selects a different database query; an unmatched type leaves the list
        // unchanged, and the dialog is cancelled below.
        switch (event.getQueryType()) {
            case "home":

                showList(UIApplication.ecodeDatabase.ecodeDao().getAllEcodeList());

                break;
            case "ecode":
                showList(UIApplication.ecodeDatabase.ecodeDao().searchEcode(event.getQuery()));

                break;
            case "isHelal":
                showList(UIApplication.ecodeDatabase.ecodeDao().searchIsHaram(event.getQuery()));
                break;
        }
        // The queries return their lists directly, so for the three matched types showList has
        // already cancelled the dialog; this call covers an unmatched type.
        mProgress.cancel();
        Log.d("whereIs", "isDatabase");
    }

    public void show(){
        mProgress.cancel();
    }

    public void loadListApps() {
        loadFromJsonText();
    }



    /**
     * Scrolls to the top only for a non-empty list, after the adapter has received it.
     */
    public void showList(List<EcodeModel> list) {
         ecodeListAdapterForAdmob.setData(null);
        ecodeListAdapterForAdmob.setData(list);
        ecodeListAdapterForAdmob.loaded();
        mProgress.cancel();
        if (list.size() > 0) {
            recyclerView.scrollToPosition(0);
        }


    }


    public void loadFromJsonText() {

         String Json_ref = readFromAssetFile.readJSONFromAsset("ecode_ref.json");
         // Code, result, origin, toxicity and the flags come from ecode_ref.json, while title,
         // info and attention come from the file for the current language id, named ecode_res_
         // plus the id plus .json.
         String Json_res = readFromAssetFile.readJSONFromAsset("ecode_res_" + Language.getLanguageID(requireContext()) + ".json");
        List<EcodeModel> list = new ArrayList<>();
        ObjectMapper Obj_ref = new ObjectMapper();
        try {
            EcodeJsonForRef obj_Ref = Obj_ref.readValue(Json_ref, EcodeJsonForRef.class);
            EcodeJsonForRes obj_Res = Obj_ref.readValue(Json_res, EcodeJsonForRes.class);
            // Merging happens only when the ref list is non-empty and both lists have the same
            // length; otherwise list stays empty, and the code below still clears the table and
            // shows nothing.
            if (obj_Ref.getObjAdditive().size() > 0 && obj_Ref.getObjAdditive().size() == obj_Res.getObjAdditive().size()) {

                // Both files list the additives in the same order; merge entries whose codes match
                for (int i = 0; i < obj_Ref.getObjAdditive().size(); i++) {
                    // Entries are paired by index, and a pair is kept only when both e_codes are
                    // equal. The id is the index, so a skipped pair leaves a gap: with three
                    // entries and a mismatch at index 1, the stored ids are 0 and 2.
                    if (obj_Ref.getObjAdditive().get(i).getE_code().equals(obj_Res.getObjAdditive().get(i).getE_code())) {
                        EcodeModel ecodeModel = new EcodeModel();
                        ecodeModel.setId(i);
                        ecodeModel.setE_nummer(obj_Ref.getObjAdditive().get(i).getE_nummer());
                        ecodeModel.setE_code(obj_Ref.getObjAdditive().get(i).getE_code());
                        ecodeModel.setTitle(obj_Res.getObjAdditive().get(i).getTitle());
                        ecodeModel.setInfo(obj_Res.getObjAdditive().get(i).getInfo());
                        ecodeModel.setAttention(obj_Res.getObjAdditive().get(i).getAttention());
                        ecodeModel.setResult(obj_Ref.getObjAdditive().get(i).getResult());
                        ecodeModel.setOrigin(obj_Ref.getObjAdditive().get(i).getOrigin());
                        ecodeModel.setLevel_toxic(obj_Ref.getObjAdditive().get(i).getLevel_toxic());
                        ecodeModel.setE_type(obj_Ref.getObjAdditive().get(i).getE_type());
                        ecodeModel.setUse_eu(obj_Ref.getObjAdditive().get(i).getUse_eu());
                        ecodeModel.setUse_usa(obj_Ref.getObjAdditive().get(i).getUse_usa());
                        ecodeModel.setUse_aus(obj_Ref.getObjAdditive().get(i).getUse_aus());
                        ecodeModel.setIs_bio(obj_Ref.getObjAdditive().get(i).getBio());
                        ecodeModel.setIs_vegan(obj_Ref.getObjAdditive().get(i).getVegan());
                        ecodeModel.setIs_jecfa(obj_Ref.getObjAdditive().get(i).getJecfa());
                        ecodeModel.setValid_cancer(obj_Ref.getObjAdditive().get(i).getCancer());
                        ecodeModel.setValid_pregnant(obj_Ref.getObjAdditive().get(i).getPregnant());
                        ecodeModel.setValis_babies(obj_Ref.getObjAdditive().get(i).getBabies());
                        ecodeModel.setValid_vegetarian(obj_Ref.getObjAdditive().get(i).getVegetarian());
                        ecodeModel.setValid_allergic(obj_Ref.getObjAdditive().get(i).getAllergic());
                        list.add(ecodeModel);
                    }

                }


            }

            // The whole table is replaced on each load, including by an empty list when the files
            // did not merge.
            UIApplication.ecodeDatabase.ecodeDao().deleteAllEcode();
            UIApplication.ecodeDatabase.ecodeDao().addEcodeList(list);

        } catch (IOException e) {
            e.printStackTrace();
        }
        showList(list);
       show();
    }

}
