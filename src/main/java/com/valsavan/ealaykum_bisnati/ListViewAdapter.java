/*
 * Backs a ListView of ModelSnap items: each row shows the title, description and a framed number,
 * and tapping a row opens a dialog with all five fields and share and copy buttons. The adapter
 * displays the very list handed to its constructor and keeps a separate snapshot of the starting
 * items. filter rebuilds the displayed list from that snapshot and asks the view to redraw, so
 * getView always reads whatever modellist holds at that moment.
 */
package com.valsavan.ealaykum_bisnati;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ListViewAdapter extends BaseAdapter {

    Dialog myDialog;
    Context mContext;
    /**
     * The caller's own list object, shown directly; filter clears and refills it, so the caller
     * sees the same changes.
     */
    List<ModelSnap> modellist;
    LayoutInflater inflater;
    /**
     * Snapshot taken at construction; items added to modellist later are not in it and vanish at
     * the next filter call.
     */
    ArrayList<ModelSnap> arrayList;

    public ListViewAdapter(Context mContext, List<ModelSnap> modellist) {
        this.mContext = mContext;
        this.modellist = modellist;

        // keep a full copy of the items so the filter can restore them
        inflater = LayoutInflater.from(this.mContext);
        this.arrayList = new ArrayList<ModelSnap>();
        this.arrayList.addAll(modellist);

    }

    @Override
    public int getCount() {
        return modellist.size();
    }

    @Override
    public Object getItem(int position) {
        return modellist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so after filtering the same id can refer to a different item.
        return position;
    }

    @Override
    public View getView(final int postition, View view, ViewGroup parent) {

        // A new row is inflated and its text views cached in a ViewHolder tag only when no old
        // view is passed in; recycled rows reuse the cached views, so every field is set again
        // below.
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.row, null);
            holder.mTitleTv = view.findViewById(R.id.text1);
            holder.mDescTv = view.findViewById(R.id.text2);
            holder.mAbout = view.findViewById(R.id.textVi);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTitleTv.setText(modellist.get(postition).getTitle());
        holder.mDescTv.setText(modellist.get(postition).getDesc());
        // The number is framed by dashes, for example 7 shows as "---- 7 ----".
        holder.mAbout.setText("---- "+modellist.get(postition).getNumbr()+ " ----");
        // Loaded on each bind and shared by the share and copy buttons of any dialog this row
        // opens.
        Animation click= AnimationUtils.loadAnimation(mContext,R.anim.click);

        // Set again on every bind so a recycled row opens the item it now shows; each tap builds a
        // new Dialog and stores it in myDialog, replacing the previous reference.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog=new Dialog(mContext);
                myDialog.setContentView(R.layout.dialog_page);
                LinearLayout sharee=myDialog.findViewById(R.id.shar);
                LinearLayout copee=myDialog.findViewById(R.id.cope);
                TextView title=myDialog.findViewById(R.id.nameee);
                TextView desc=myDialog.findViewById(R.id.upp);
                TextView about=myDialog.findViewById(R.id.upp2);
                TextView namee=myDialog.findViewById(R.id.textno);
                TextView numb=myDialog.findViewById(R.id.num);

                title.setText(modellist.get(postition).getTitle());
                desc.setText(modellist.get(postition).getDesc());
                about.setText(modellist.get(postition).getAbout());
                namee.setText(modellist.get(postition).getName());
                numb.setText("- "+modellist.get(postition).getNumbr()+" -");

                sharee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sharee.startAnimation(click);
                        // Title, description and name go one per line, sent through a chooser with
                        // a fixed subject and chooser title.
                        String shareBody = modellist.get(postition).getTitle().toString()+"\n"+modellist.get(postition).getDesc().toString()+"\n"+modellist.get(postition).getName().toString();
                        Intent sharIntent=new Intent(android.content.Intent.ACTION_SEND);
                        sharIntent.setType("text/plain");
                        sharIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "تطبيق عليكم بسنتي");
                        sharIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        mContext.startActivity(Intent.createChooser(sharIntent, "تطبيق عليكم بسنتي"));
                    }
                });

                copee.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        copee.startAnimation(click);


                        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        // The three texts are joined with no separator, so title "A", description
                        // "B" and about "C" copy as "ABC".
                        ClipData clip = ClipData.newPlainText("text",modellist.get(postition).getTitle()+modellist.get(postition).getDesc()+modellist.get(postition).getAbout());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(mContext,"تم النسخ الى الحافظة",Toast.LENGTH_SHORT).show();
                    }
                });
                // A transparent window background leaves only the dialog layout visible, and the
                // custom style supplies the open and close animation.
                myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                myDialog.getWindow().getAttributes().windowAnimations=R.style.CustomDialogAnimation;
                myDialog.show();
            }
        });

        return view;
    }
    private ContentResolver getContentResolver() {
        return null;
    }
    public class ViewHolder {
        TextView mAbout;
        TextView mDescTv;
        TextView mTitleTv;
        TextView mNumb;
    }


    // Filters the list by description for search
    public void filter(String charText) {
        // The query and each description are lowered with the default locale, so matching ignores
        // case: "Salam" matches a description containing "salam".
        charText = charText.toLowerCase(Locale.getDefault());
        modellist.clear();
        // An empty query restores every snapshot item; otherwise only items whose description
        // contains the query are kept, both in snapshot order.
        if (charText.length() == 0) {
            modellist.addAll(arrayList);

        } else {
            for (ModelSnap wp : arrayList) {
                if (wp.getDesc().toLowerCase(Locale.getDefault()).contains(charText)) {
                    modellist.add(wp);
                }
            }

        }
        notifyDataSetChanged();
    }
}
