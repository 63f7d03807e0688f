/*
 * Shows a list of seven entries, each an icon, title and description, and turns a tap on an entry
 * into an outside action: composing an email, opening the store page, sharing, the publisher's
 * store listing, a social profile or a messaging chat. onCreate wires MyAdabter to three parallel
 * arrays and a click listener that checks the tapped position; entry 0 only shows the version and
 * has no action.
 */
package com.valsavan.ealaykum_bisnati;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class hawll extends AppCompatActivity {

    String subject="الموضوع";
    String body="";

    ListView list;
    /**
     * The arrays are parallel: entry i of titles, Descriptions and Imgs forms row i, so they keep
     * the same length and order, and the click handler's index checks depend on that order.
     */
    String[] titles={"الإصدار","مراسلتنا","قيم التطبيق","شارك التطبيق","تطبيقاتنا الأخرى","تابعني على الفيسبوك","للتواصل عبر الواتساب"};
    String[] Descriptions={"1.3","تواصل معنا وأرسل الإقتراحات","قم بإعطاء التطبيق 5 نجوم","انشر التطبيق وشجع الآخرين على التحميل","تحميل المزيد من نطبيقاتنا المنوعة","شاهد جديدنا","اتشرف بأقتراحاتكم "};
    int[] Imgs={R.drawable.vergn,R.drawable.emil,R.drawable.star,R.drawable.shar,R.drawable.more,R.drawable.facebook,R.drawable.what,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawll);
        list=findViewById(R.id.list1);
        MyAdabter adabter=new MyAdabter(this ,titles,Imgs,Descriptions);
        list.setAdapter(adabter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                if (i==1){
                    Intent intent=new Intent(Intent.ACTION_VIEW);
                    // Subject and body are URI-encoded so spaces and non-Latin text survive inside
                    // the mailto query; the empty body gives an empty body parameter.
                    Uri data=Uri.parse("mailto:developer@mail.example"+"?subject=" + Uri.encode(subject) + "&body=" + Uri.encode(body));
                    intent.setData(data);
                    startActivity(intent);
                }


                if (i==2){
                Intent intent=new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // The browsable category limits the view intent to activities that accept being
                // opened from a web link.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.ealaykum_bisnati"));
                startActivity(intent);
                }

                if (i==3){
                    Intent sharIntent=new Intent(android.content.Intent.ACTION_SEND);
                    sharIntent.setType("text/plain");
                    sharIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "تطبيق عليكم بسُنتي");
                    sharIntent.putExtra(android.content.Intent.EXTRA_TEXT, "انصحك بتحميل التطبيق "+"https://play.google.com/store/apps/details?id=com.example.ealaykum_bisnati");
                    startActivity(Intent.createChooser(sharIntent, "شارك التطبيق"));
                }

                if (i==4) {
                    Intent intent=new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:Example Developer"));
                    startActivity(intent);
                }
                if (i==5){
                 try{
                     Intent i2=new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000"));
                            startActivity(i2);
                          } catch (Exception e) {
                              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/example.developer")));
                             }

                }if (i==6){
                    Intent whats=new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+15550100000"));
                    startActivity(whats);
                }
            }
        });
    }

    class MyAdabter extends ArrayAdapter<String>
    {
        Context context;
        int[] imgs;
        String[] myTitles;
        String[] myDescriptions;


      /**
       * Handing the titles array to the superclass lets ArrayAdapter report the row count from it;
       * getView below replaces the default row.
       */
      MyAdabter(Context c, String[] titles, int[] imgs, String[] Descriptions)
     {
         super(c,R.layout.row,R.id.text1,titles);
         this.context=c;
         this.imgs=imgs;
         this.myTitles=titles;
         this.myDescriptions=Descriptions;

     }



        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // A fresh row2 view is inflated on every call, ignoring convertView, so no state from
            // a recycled row carries over.
            LayoutInflater layoutInflater= (LayoutInflater) getApplication().getSystemService(context.LAYOUT_INFLATER_SERVICE);
            View row=layoutInflater.inflate(R.layout.row2,parent,false);
            ImageView logo=row.findViewById(R.id.logo);
            TextView text1=row.findViewById(R.id.text1);
            TextView text2=row.findViewById(R.id.text2);

            // imgs is the adapter's own field, while titles and Descriptions resolve to the
            // enclosing activity's arrays; position runs up to the titles length, so imgs must be
            // at least that long.
            logo.setImageResource(imgs[position]);
            text1.setText(titles[position]);
            text2.setText(Descriptions[position]);


            return row;
        }
    }

}
