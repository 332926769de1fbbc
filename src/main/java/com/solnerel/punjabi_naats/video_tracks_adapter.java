/*
 * Binds a list of video_tracks entries to RecyclerView rows, showing each title and a thumbnail
 * loaded through Universal Image Loader, and opens a player activity when the title or thumbnail
 * is tapped. The constructor configures the ImageLoader singleton, creates an interstitial ad and
 * starts its first load. On a tap, if an ad is loaded it is shown and the activity starts only
 * after the ad closes; otherwise the activity starts at once. The video's type picks the activity:
 * 1 opens daily, 2 opens you, and any other value opens nothing.
 */
package com.solnerel.punjabi_naats;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.List;

public class video_tracks_adapter extends RecyclerView.Adapter<video_tracks_adapter.MyViewHolder> {
    /**
     * Replaced by a new request on every load_interstitial call.
     */
    AdRequest adRequest;
    Context mcontext;
    ImageLoader imageLoader;
    private List<video_tracks> video_tracks_list;
    DisplayImageOptions defaultOptions ;
    InterstitialAd interstitial;
    ProgressDialog pg;
    DisplayImageOptions options;
    int lastPosition = -1;
        /**
         * Holds the views looked up once in the video_row layout: the title, the thumbnail, a play
         * overlay and a progress bar shown while the thumbnail loads.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView im,playimg;

            public final ProgressBar pg;

            public MyViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.video_title);
            im=view.findViewById(R.id.img);
                playimg=view.findViewById(R.id.playimg);
                 pg = view.findViewById(R.id.progressbar);
            }
        }



    public video_tracks_adapter(List<video_tracks> videotracks_List, Context context) {
        this.video_tracks_list = videotracks_List;
        this.mcontext=context;
        // Default options: disc and memory caching, exact scaling to the view size and a 300 ms
        // fade-in, installed below as the loader-wide defaults.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisc(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        ImageLoaderConfiguration configs = new ImageLoaderConfiguration.Builder(context)
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .discCacheSize(100 * 1024 * 1024).build();

        // The loader is a process-wide singleton, so this configuration is shared with any other
        // code that uses ImageLoader.
        ImageLoader.getInstance().init(configs);

        imageLoader = ImageLoader.getInstance();
        // These are the options passed to displayImage for every row; they turn on memory and disc
        // caching only.
        options = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true).build();

        interstitial = new InterstitialAd(mcontext);

        interstitial.setAdUnitId("YOUR_AD_UNIT_ID");
        // Starting the first load here gives the ad time to be ready before the user's first tap.
        load_interstitial();
    }
    /**
     * Replaces the whole backing list and redraws every row; no per-item change is reported.
     */
    public void updateList(List<video_tracks> videotracks_List) {

        video_tracks_list = videotracks_List;
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The track is captured as final so the image and click listeners below can use it after
        // this method returns.
        final video_tracks video = video_tracks_list.get(position);
        holder.title.setText(video.getTitle());


        lastPosition = position;




        // While a load runs only the spinner is visible. When the load completes or fails, the
        // spinner hides and the thumbnail and play icon show. On cancel, the spinner and play icon
        // hide, and the thumbnail keeps the visibility it was given at start.
        imageLoader.displayImage(video.getImg(), holder.im, options , new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                holder.playimg.setVisibility(View.GONE);
                holder.pg.setVisibility(View.VISIBLE);
                holder.im.setVisibility(View.GONE);

            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                holder.playimg.setVisibility(View.GONE);
                holder.pg.setVisibility(View.GONE);

            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                holder.playimg.setVisibility(View.VISIBLE);
                holder.pg.setVisibility(View.GONE);
                holder.im.setVisibility(View.VISIBLE);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                holder.pg.setVisibility(View.GONE);

                holder.playimg.setVisibility(View.VISIBLE);
                holder.im.setVisibility(View.VISIBLE);

            }
        });




        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requests an ad when none is loading or ready; this tap does not wait for it, so
                // only a later tap can show that ad.
                if(!interstitial.isLoading() && !interstitial.isLoaded()){
                    load_interstitial();

                }
                if (interstitial.isLoaded()) {
                    interstitial.show();


                    // Once the ad is closed, the next ad is requested and then the video opens, so
                    // the player starts after the ad is dismissed.
                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            load_interstitial();

                            // Example: a track with type 1 starts daily with its url in the "url"
                            // extra; type 2 starts you the same way.
                            if (video.getType() == 1) {
                                Intent i = new Intent(mcontext, daily.class);
                                i.putExtra("url", video.getUrl());
                                mcontext.startActivity(i);
                            } else if (video.getType() == 2) {

                                Intent i = new Intent(mcontext, you.class);
                                i.putExtra("url", video.getUrl());
                                mcontext.startActivity(i);

                            }



                        }


                    });
                }
                else {

                    // No ad is ready, so the video opens straight away using the same
                    // type-to-activity rule.
                    if (video.getType() == 1) {
                        Intent i = new Intent(mcontext, daily.class);
                        i.putExtra("url", video.getUrl());
                        mcontext.startActivity(i);
                    } else if (video.getType() == 2) {

                        Intent i = new Intent(mcontext, you.class);
                        i.putExtra("url", video.getUrl());
                        mcontext.startActivity(i);

                    }
                }
            }
        });
        // Tapping the thumbnail follows exactly the same ad-then-open flow as tapping the title.
        holder.im.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!interstitial.isLoading() && !interstitial.isLoaded()){
                    load_interstitial();

                }
                if (interstitial.isLoaded()) {
                    interstitial.show();


                    interstitial.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {

                            load_interstitial();

                            if (video.getType() == 1) {
                                Intent i = new Intent(mcontext, daily.class);
                                i.putExtra("url", video.getUrl());
                                mcontext.startActivity(i);
                            } else if (video.getType() == 2) {

                                Intent i = new Intent(mcontext, you.class);
                                i.putExtra("url", video.getUrl());
                                mcontext.startActivity(i);

                            }



                        }


                    });
                }
                else {

                    if (video.getType() == 1) {
                        Intent i = new Intent(mcontext, daily.class);
                        i.putExtra("url", video.getUrl());
                        mcontext.startActivity(i);
                    } else if (video.getType() == 2) {

                        Intent i = new Intent(mcontext, you.class);
                        i.putExtra("url", video.getUrl());
                        mcontext.startActivity(i);

                    }
                }
            }
        });

    }



    @Override
    public int getItemCount() {
        return video_tracks_list.size();
    }
    /**
     * Builds a fresh request that marks the emulator as a test device and starts an asynchronous
     * load; the isLoading and isLoaded checks in the click handlers keep a new load from starting
     * while one is pending or ready.
     */
    public void load_interstitial() {



         adRequest = new AdRequest.Builder()

                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .build();
        interstitial.loadAd(adRequest);


    }
}
