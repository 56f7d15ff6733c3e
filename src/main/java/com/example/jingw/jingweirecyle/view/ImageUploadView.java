package com.example.jingw.jingweirecyle.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.example.jingw.jingweirecyle.R;
import com.example.jingw.jingweirecyle.data.api.Recyler.model.ImageModel;
import com.example.jingw.jingweirecyle.impl.ImageClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传控件。A full-height grid of square thumbnails followed by one "add" cell. Tapping the add
 * cell, a thumbnail or a thumbnail's delete mark is reported to the ImageClickListener; the view
 * itself only changes its list through addImage and delImage. Thumbnails are drawn by the
 * ImageLoaderInterface set by the host.
 */
public class ImageUploadView extends MultiGridView {
    private ArrayList<ImageModel> mImageList = new ArrayList<>();
    private ImageClickListener mImageClickListener;
    private ImageLoaderInterface mImageLoaderInterface;
    private boolean mShowDel;
    // Side of each square cell in px
    private int mPicSize;
    private ImageAdapter mAdapter;

    /**
     * Draws one picked image (a local file path) into a thumbnail.
     */
    public interface ImageLoaderInterface {
        void displayImage(Context context, String path, ImageView imageView);
    }

    public ImageUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPicSize = dp2px(context, 80);
        mAdapter = new ImageAdapter();
        setAdapter(mAdapter);
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mImageClickListener == null) {
                    return;
                }
                // The add cell always comes after the last image
                if (position == mImageList.size()) {
                    mImageClickListener.addImageClickListener();
                } else {
                    mImageClickListener.showImageClickListener(mImageList, position);
                }
            }
        });
    }

    public static int dp2px(Context context, float dp) {
        // At density 2.0, dp2px(context, 80) returns 160.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public ImageUploadView setImageClickListener(ImageClickListener imageClickListener) {
        this.mImageClickListener = imageClickListener;
        return this;
    }

    public ImageUploadView setImageLoaderInterface(ImageLoaderInterface imageLoaderInterface) {
        this.mImageLoaderInterface = imageLoaderInterface;
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Shows or hides the delete mark on every thumbnail.
     */
    public ImageUploadView setShowDel(boolean showDel) {
        this.mShowDel = showDel;
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Number of cells per row.
     */
    public ImageUploadView setOneLineShowNum(int oneLineShowNum) {
        setNumColumns(oneLineShowNum);
        return this;
    }

    /**
     * Side of each cell in px (see dp2px).
     */
    public ImageUploadView setPicSize(int picSize) {
        this.mPicSize = picSize;
        mAdapter.notifyDataSetChanged();
        return this;
    }

    /**
     * Appends the images after those already shown. The list is copied, so the caller may reuse it.
     */
    public void addImage(List<ImageModel> images) {
        mImageList.addAll(images);
        mAdapter.notifyDataSetChanged();
    }

    public List<ImageModel> getImageList() {
        return mImageList;
    }

    public void delImage(int position) {
        mImageList.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    private class ImageAdapter extends BaseAdapter {
        private static final int TYPE_IMAGE = 0;
        private static final int TYPE_ADD = 1;

        @Override
        public int getCount() {
            return mImageList.size() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position < mImageList.size() ? mImageList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return position < mImageList.size() ? TYPE_IMAGE : TYPE_ADD;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (getItemViewType(position) == TYPE_ADD) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_image_upload_add, parent, false);
                }
                setSize(convertView.findViewById(R.id.image_upload_add_ll));
                return convertView;
            }
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_image_upload, parent, false);
            }
            setSize(convertView.findViewById(R.id.image_upload_content_fl));
            ImageView imageView = convertView.findViewById(R.id.image_upload_iv);
            View delView = convertView.findViewById(R.id.image_upload_del_tv);
            if (mImageLoaderInterface != null) {
                mImageLoaderInterface.displayImage(getContext(), mImageList.get(position).getImg(), imageView);
            }
            delView.setVisibility(mShowDel ? View.VISIBLE : View.GONE);
            delView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mImageClickListener != null) {
                        mImageClickListener.delImageClickListener(position);
                    }
                }
            });
            return convertView;
        }

        private void setSize(View content) {
            ViewGroup.LayoutParams params = content.getLayoutParams();
            params.width = mPicSize;
            params.height = mPicSize;
            content.setLayoutParams(params);
        }
    }
}
