/*
 * Fragment showing one page of six numbered slots. Page index position maps slot k (1 to 6) to the
 * number position*6+k. That number is the slot's title and is passed to App to find its image.
 * Minus one, it is the index into models of the item handed to OnItemClickListener on a tap. The
 * constructor also copies the page and items into the arguments, so onCreate can restore them
 * after the framework re-creates the fragment through the no-argument constructor.
 */
package com.rendalor.englishforkids;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.support.Prefs;

public class SliderFragment extends Fragment {

    /**
     * Zero-based page index; page 1 covers slots numbered 7 to 12.
     */
    int position;
    /**
     * The full item list for every page, not just this page's six.
     */
    List<ItemModel> models;
    private OnItemClickListener onClick;
    View layout1;
    View layout2;
    View layout3;
    View layout4;
    View layout5;
    View layout6;
    ImageView imageView1;
    ImageView imageView2;
    ImageView imageView3;
    ImageView imageView4;
    ImageView imageView5;
    ImageView imageView6;
    TextView titleText1;
    TextView titleText2;
    TextView titleText3;
    TextView titleText4;
    TextView titleText5;
    TextView titleText6;


    /**
     * The list is copied into a new ArrayList so the bundle holds a Serializable list whatever
     * List type the caller passed.
     */
    public SliderFragment(int position, List<ItemModel> models, OnItemClickListener onClick) {
        this.position = position;
        this.models = models;
        this.onClick = onClick;
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("models", new ArrayList<>(models));
        setArguments(args);
    }

    /** For the framework, which re-creates the fragment after rotation or a process restore. */
    public SliderFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (models == null) {
            // re-created by the framework: the page and items come back from the arguments, and
            // the host activity is the listener
            position = requireArguments().getInt("position");
            models = (List<ItemModel>) requireArguments().getSerializable("models");
            // Casts the host activity, so an activity that does not implement OnItemClickListener
            // throws ClassCastException here.
            onClick = (OnItemClickListener) requireActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_fragmen_items, container, false);


        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        titleText1 = view.findViewById(R.id.title1);
        titleText2 = view.findViewById(R.id.title2);
        titleText3 = view.findViewById(R.id.title3);
        titleText4 = view.findViewById(R.id.title4);
        titleText5 = view.findViewById(R.id.title5);
        titleText6 = view.findViewById(R.id.title6);

        imageView1 = view.findViewById(R.id.back1);
        imageView2 = view.findViewById(R.id.back2);
        imageView3 = view.findViewById(R.id.back3);
        imageView4 = view.findViewById(R.id.back4);
        imageView5 = view.findViewById(R.id.back5);
        imageView6 = view.findViewById(R.id.back6);

        layout1 = view.findViewById(R.id.image1);
        layout2 = view.findViewById(R.id.image2);
        layout3 = view.findViewById(R.id.image3);
        layout4 = view.findViewById(R.id.image4);
        layout5 = view.findViewById(R.id.image5);
        layout6 = view.findViewById(R.id.image6);

        // Writes a fixed value under the "fontParser" key each time the view is built.
        Prefs.getInstance(getActivity()).getPrefs("fontParser").putString("fontParser", "523758E13F11829758C1B8D23521EDF6D57ADA77AD7C62083B96D7C16565C0FB");

        // slots past the last item are hidden
        int length = 11;

        // With length 11, page 0 shows all six slots. Page 1 shows numbers 7 to 11 and hides slot
        // 6, numbered 12, and page 2 or later hides every slot.
        if (length < position * 6 + 1){
            layout1.setVisibility(View.INVISIBLE);}
        if (length < position * 6 + 2){
            layout2.setVisibility(View.INVISIBLE);}
        if (length < position * 6 + 3){
            layout3.setVisibility(View.INVISIBLE);}
        if (length < position * 6 + 4){
            layout4.setVisibility(View.INVISIBLE);}
        if (length < position * 6 + 5){
            layout5.setVisibility(View.INVISIBLE);}
        if (length < position * 6 + 6){
            layout6.setVisibility(View.INVISIBLE);}

        // Titles are the one-based slot numbers and are set even on hidden slots.
        titleText1.setText("" + (position * 6 + 1));
        titleText2.setText("" + (position * 6 + 2));
        titleText3.setText("" + (position * 6 + 3));
        titleText4.setText("" + (position * 6 + 4));
        titleText5.setText("" + (position * 6 + 5));
        titleText6.setText("" + (position * 6 + 6));

        try {
            // Each image load has its own try, so a missing drawable for one slot leaves the other
            // five loading.
            Picasso.with(App.appContext).load(App.getDrawableId(App.getImageName(position * 6 + 1))).fit().centerInside().into(imageView1);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            Picasso.with(App.appContext).load(App.getDrawableId(App.getImageName(position * 6 + 2))).fit().centerInside().into(imageView2);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            Picasso.with(App.appContext).load(App.getDrawableId(App.getImageName(position * 6 + 3))).fit().centerInside().into(imageView3);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            Picasso.with(App.appContext).load(App.getDrawableId(App.getImageName(position * 6 + 4))).fit().centerInside().into(imageView4);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            Picasso.with(App.appContext).load(App.getDrawableId(App.getImageName(position * 6 + 5))).fit().centerInside().into(imageView5);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try {
            Picasso.with(App.appContext).load(App.getDrawableId(App.getImageName(position * 6 + 6))).fit().centerInside().into(imageView6);
        }
        catch (Exception e){
            e.printStackTrace();
        }




        // Hidden slots are INVISIBLE and so receive no taps. A visible slot reads models at its
        // number minus one, so models must hold at least that many entries.
        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemModel model = models.get(position * 6 + 0);
                onClick.onItemClick(model);
            }
        });

        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemModel model = models.get(position * 6 + 1);
                onClick.onItemClick(model);
            }
        });

        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemModel model = models.get(position * 6 + 2);
                onClick.onItemClick(model);
            }
        });

        layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemModel model = models.get(position * 6 + 3);
                onClick.onItemClick(model);
            }
        });

        layout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemModel model = models.get(position * 6 + 4);
                onClick.onItemClick(model);
            }
        });

        layout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemModel model = models.get(position * 6 + 5);
                onClick.onItemClick(model);
            }
        });

    }


    /**
     * Callback for a tapped slot; when the framework restores the fragment, the host activity must
     * implement it.
     */
    public interface OnItemClickListener{
        void onItemClick(ItemModel item);

    }

}
