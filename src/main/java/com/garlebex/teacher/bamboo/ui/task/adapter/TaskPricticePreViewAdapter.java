/*
 * Renders a read-only review of a student's answered practice questions in a RecyclerView, with
 * one row per TaskPricticePreViewModel. getItemViewType reads each item's question type,
 * onCreateViewHolder inflates one of seven layouts (or a fallback) for it, and onBindViewHolder
 * casts the holder back and passes it to the matching initType method. Each of those methods fills
 * in the title, options, images and a progress readout, resets every option's look, then colors
 * the student's choice from the item's right value and shows either the right panel or the wrong
 * panel with the correct answer. One MediaPlayer and the currentSelection index are shared by all
 * rows, so starting audio in any row replaces whatever another row was playing.
 */
package com.garlebex.teacher.bamboo.ui.task.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlebex.teacher.bamboo.R;
import com.garlebex.teacher.bamboo.api.model.TaskPricticePreViewModel;

import java.io.IOException;
import java.util.ArrayList;

public class TaskPricticePreViewAdapter extends RecyclerView.Adapter<TaskPricticePreViewAdapter.TaskHolder> {
    /**
     * Log tag used by setMedia; it differs from the class name, so search logcat for this string.
     */
    private final String TAG = "TaskDetailAdapter";
    /**
     * Used to inflate row layouts, to start Glide image loads and to read color resources, for as
     * long as the adapter lives.
     */
    private Context mContext;
    /**
     * Backing list, stored by reference in the constructor rather than copied, so changes made
     * through getData appear once the adapter is notified and rows are rebound.
     */
    ArrayList<TaskPricticePreViewModel> mList;
    /**
     * A single player created with the adapter and shared by every row's speaker views; setMedia
     * resets it before loading each new source, so only one clip plays at a time across the whole
     * list.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Which option of a Type4 row last started audio, as 1 to 4 for A to D, or 0 when none has;
     * shared by all Type4 rows, it lets a second tap on the same speaker stop playback instead of
     * restarting it.
     */
    private int currentSelection = 0;

    /**
     * Returns the live backing list itself, so edits to it change what later binds show.
     */
    public ArrayList<TaskPricticePreViewModel> getData() {
        return mList;
    }

    /**
     * Exposes the shared player to code outside the adapter; the adapter itself only resets and
     * starts it, so stopping or releasing it is left to holders of this reference.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * Sets currentSelection back to 0 so the next tap on any Type4 speaker counts as a new choice:
     * with 0, a playing player is reset and the tapped option's music loaded, instead of the tap
     * only stopping playback as it would if currentSelection still matched that option.
     */
    public void reSetCurrentSelection() {
        currentSelection = 0;
    }

    /**
     * Keeps the context and list as given; a null list is tolerated by getItemCount, which then
     * reports no rows, so no other method indexes it.
     */
    public TaskPricticePreViewAdapter(Context context, ArrayList<TaskPricticePreViewModel> list) {
        this.mContext = context;
        this.mList = list;

    }

    /**
     * Maps the view type from getItemViewType to a layout and holder: types 1 to 7 each have their
     * own layout and holder class, and any other value, such as 0 or a negative type, gets
     * TypeUnKnow. Inflating with attachToRoot false leaves attaching the row to the RecyclerView
     * itself, which is what the parent argument is for.
     */
    @NonNull
    @Override
    public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // The cases here must match the values getTypeQuestion returns and the instanceof branches
        // in onBindViewHolder; adding a question type means adding a layout case, a holder class
        // and a bind branch.
        switch (viewType) {
            case 1:
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.main_task_detail_type1_item, parent, false);
                return new Type1(view1);
            case 2:
                View view2 = LayoutInflater.from(mContext).inflate(R.layout.main_task_detail_type2_item, parent, false);
                return new Type2(view2);
            case 3:
                View view3 = LayoutInflater.from(mContext).inflate(R.layout.main_task_detail_type3_item, parent, false);
                return new Type3(view3);
            case 4:
                View view4 = LayoutInflater.from(mContext).inflate(R.layout.main_task_detail_type4_item, parent, false);
                return new Type4(view4);
            case 5:
                View view5 = LayoutInflater.from(mContext).inflate(R.layout.main_task_detail_type5_item, parent, false);
                return new Type5(view5);
            case 6:
                View view6 = LayoutInflater.from(mContext).inflate(R.layout.main_task_detail_type6_item, parent, false);
                return new Type6(view6);
            case 7:
                View view7 = LayoutInflater.from(mContext).inflate(R.layout.main_task_detail_type7_item, parent, false);
                return new Type7(view7);

            // Any question type without its own case lands here, so an unexpected type shows the
            // fallback layout instead of failing; no bind branch handles TypeUnKnow, so that row
            // stays as inflated.
            default:
                View viewU = LayoutInflater.from(mContext).inflate(R.layout.main_task_detail_type_unkonw_item, parent, false);
                return new TypeUnKnow(viewU);
        }
    }

    /**
     * Overwritten with the position of every onBindViewHolder call; with recycling, that is just
     * the most recently bound position and need not match any particular visible row.
     */
    private int position;
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
        this.position = position;
        // Dispatches on the holder's runtime class rather than on the item's type, so the holder
        // made in onCreateViewHolder decides which initType runs; a TypeUnKnow holder matches no
        // branch and is skipped.
        if (holder instanceof Type1) {
            initType1((Type1) holder, position);
        } else if (holder instanceof Type2) {
            // initType2 and initType6 declare IOException, so their calls are wrapped; if one were
            // thrown, only a stack trace is printed and the row stays partly bound.
            try {
                initType2((Type2) holder, position);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (holder instanceof Type3) {
            initType3((Type3) holder, position);
        } else if (holder instanceof Type4) {
            initType4((Type4) holder, position);
        } else if (holder instanceof Type5) {
            initType5((Type5) holder, position);
        } else if (holder instanceof Type6) {
            try {
                initType6((Type6) holder, position);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (holder instanceof Type7) {
            initType7((Type7) holder, position);
        }

    }

    /**
     * Reporting 0 for a null list keeps RecyclerView from calling getItemViewType or
     * onBindViewHolder, both of which index mList without a null check.
     */
    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The question type doubles as the view type, so values 1 to 7 must stay in step with
        // onCreateViewHolder; RecyclerView pools holders by view type, so rows of the same
        // question type reuse each other's views and must be fully reset on bind.
        return mList.get(position).getTypeQuestion();
    }

    /**
     * Common base that lets onCreateViewHolder return any of the type-specific holders through the
     * adapter's single generic type parameter.
     */
    public class TaskHolder extends RecyclerView.ViewHolder {
        public TaskHolder(View itemView) {
            super(itemView);
        }
    }

    //选择题，单选
    public class Type1 extends TaskHolder {
        /**
         * Holder for single-answer questions with a title image: four lettered radio buttons, a
         * progress bar with an "n/total" count, the right and wrong panels, and a text line for
         * the correct answer.
         */
        private TextView mTextView;
        private LinearLayout mWrongLayout;
        private LinearLayout mRightLayout;
        private RadioGroup mSelected;
        private TextView mTitle;
        private ImageView mImg;
        private RadioButton mRadioButton1;
        private RadioButton mRadioButton2;
        private RadioButton mRadioButton3;
        private RadioButton mRadioButton4;
        private ProgressBar mBar;
        private TextView mTip;

        public Type1(View view) {
            super(view);
            mTextView = (TextView) view.findViewById(R.id.tv_tip);
            mWrongLayout = (LinearLayout) view.findViewById(R.id.ll_wrong);
            mRightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
            mSelected = (RadioGroup) view.findViewById(R.id.rg_select);
            mTitle = (TextView) view.findViewById(R.id.tv_test_tt);
            mImg = (ImageView) view.findViewById(R.id.iv_img);
            mRadioButton1 = (RadioButton) view.findViewById(R.id.rb1);
            mRadioButton2 = (RadioButton) view.findViewById(R.id.rb2);
            mRadioButton3 = (RadioButton) view.findViewById(R.id.rb3);
            mRadioButton4 = (RadioButton) view.findViewById(R.id.rb4);

            mBar = (ProgressBar) view.findViewById(R.id.progressBar);
            mTip = (TextView) view.findViewById(R.id.tv_num);

            //设置不可选
            mRadioButton1.setClickable(false);
            // With the buttons unclickable, taps cannot change the checked state, so what a row
            // shows comes only from the backgrounds and text colors the bind methods set.
            mRadioButton2.setClickable(false);
            mRadioButton3.setClickable(false);
            mRadioButton4.setClickable(false);

        }
    }

    //选择题，多选
    public class Type2 extends TaskHolder {

        /**
         * Holder for multiple-answer questions that have a speaker view for the question audio and
         * a separate image view for each of the four option checkboxes.
         */
        private CheckBox mCheckBoxA;
        private CheckBox mCheckBoxB;
        private CheckBox mCheckBoxC;
        private CheckBox mCheckBoxD;
        private TextView mTitle;
        private ImageView mVoice;
        private ImageView mViewA;
        private ImageView mViewB;
        private ImageView mViewC;
        private ImageView mViewD;
        private ProgressBar mBar;
        private TextView mTip;
        private TextView mTextView;
        private LinearLayout mWrongLayout;
        private LinearLayout mRightLayout;

        public Type2(View view) {
            super(view);
            mCheckBoxA = view.findViewById(R.id.cb_A);
            mCheckBoxB = view.findViewById(R.id.cb_B);
            mCheckBoxC = view.findViewById(R.id.cb_C);
            mCheckBoxD = view.findViewById(R.id.cb_D);
            mTitle = view.findViewById(R.id.tv_test_tt);
            mVoice = view.findViewById(R.id.iv_voice);
            mViewA = view.findViewById(R.id.iv_A);
            mViewB = view.findViewById(R.id.iv_B);
            mViewC = view.findViewById(R.id.iv_C);
            mViewD = view.findViewById(R.id.iv_D);
            mBar = (ProgressBar) view.findViewById(R.id.progressBar);
            mTip = (TextView) view.findViewById(R.id.tv_num);

            mTextView = (TextView) view.findViewById(R.id.tv_tip);
            mWrongLayout = (LinearLayout) view.findViewById(R.id.ll_wrong);
            mRightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
            //设置不可选
            mCheckBoxA.setClickable(false);
            mCheckBoxB.setClickable(false);
            mCheckBoxC.setClickable(false);
            mCheckBoxD.setClickable(false);
            // The option images are made unclickable in the same way as the checkboxes.
            mViewA.setClickable(false);
            mViewB.setClickable(false);
            mViewC.setClickable(false);
            mViewD.setClickable(false);
        }
    }

    /**
     * Holder for single-answer questions with question audio and no title image: four text radio
     * buttons, a speaker view, the progress views and the right/wrong panels.
     */
    public class Type3 extends TaskHolder {
        private TextView mTextView;
        private LinearLayout mWrongLayout;
        private LinearLayout mRightLayout;
        private RadioGroup mSelected;
        private ProgressBar mBar;
        private TextView mTip;
        private TextView mTitle;
        private ImageView mVoice;
        private RadioButton mRb1;
        private RadioButton mRb2;
        private RadioButton mRb3;
        private RadioButton mRb4;

        public Type3(View view) {
            super(view);
            mTextView = (TextView) view.findViewById(R.id.tv_tip);
            mWrongLayout = (LinearLayout) view.findViewById(R.id.ll_wrong);
            mRightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
            mSelected = (RadioGroup) view.findViewById(R.id.rg_select);
            mBar = (ProgressBar) view.findViewById(R.id.progressBar);
            mTip = (TextView) view.findViewById(R.id.tv_num);
            mTitle = (TextView) view.findViewById(R.id.tv_test_tt);
            mVoice = (ImageView) view.findViewById(R.id.iv_voice);
            mRb1 = (RadioButton) view.findViewById(R.id.rb1);
            mRb2 = (RadioButton) view.findViewById(R.id.rb2);
            mRb3 = (RadioButton) view.findViewById(R.id.rb3);
            mRb4 = (RadioButton) view.findViewById(R.id.rb4);
            //设置不可选
            mRb1.setClickable(false);
            mRb2.setClickable(false);
            mRb3.setClickable(false);
            mRb4.setClickable(false);
        }
    }

    //听音乐，多选
    public class Type4 extends TaskHolder {
        /**
         * Holder for multiple-answer questions where each option A to D has its own speaker view
         * (mVoice1 to mVoice4) and the question has a title image.
         */
        private TextView mTextView;
        private LinearLayout mWrongLayout;
        private LinearLayout mRightLayout;

        private CheckBox mCheckBoxA;
        private CheckBox mCheckBoxB;
        private CheckBox mCheckBoxC;
        private CheckBox mCheckBoxD;
        private ImageView mVoice1;
        private ImageView mVoice2;
        private ImageView mVoice3;
        private ImageView mVoice4;
        private ProgressBar mBar;
        private TextView mTip;
        private TextView mTitle;
        private ImageView mImg;

        public Type4(View itemView) {
            super(itemView);
            mTextView = (TextView) itemView.findViewById(R.id.tv_tip);
            mWrongLayout = (LinearLayout) itemView.findViewById(R.id.ll_wrong);
            mRightLayout = (LinearLayout) itemView.findViewById(R.id.ll_right);

            mCheckBoxA = itemView.findViewById(R.id.cb_A);
            mCheckBoxB = itemView.findViewById(R.id.cb_B);
            mCheckBoxC = itemView.findViewById(R.id.cb_C);
            mCheckBoxD = itemView.findViewById(R.id.cb_D);
            mVoice1 = itemView.findViewById(R.id.voice1);
            mVoice2 = itemView.findViewById(R.id.voice2);
            mVoice3 = itemView.findViewById(R.id.voice3);
            mVoice4 = itemView.findViewById(R.id.voice4);
            mBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            mTip = (TextView) itemView.findViewById(R.id.tv_num);
            mTitle = itemView.findViewById(R.id.tv_test_tt);
            mImg = itemView.findViewById(R.id.iv_img);
            // Only the checkboxes are made unclickable; the four speaker views must still receive
            // the taps wired up in initType4.
            mCheckBoxA.setClickable(false);
            mCheckBoxB.setClickable(false);
            mCheckBoxC.setClickable(false);
            mCheckBoxD.setClickable(false);
        }
    }

    /**
     * Holder for single-answer text questions; it looks up no image or speaker views.
     */
    public class Type5 extends TaskHolder {
        private ProgressBar mBar;
        private TextView mTip;
        private TextView mTitle;
        private RadioGroup mSelected;
        private RadioButton mRadioButton1;
        private RadioButton mRadioButton2;
        private RadioButton mRadioButton3;
        private RadioButton mRadioButton4;
        private TextView mTextView;
        private LinearLayout mWrongLayout;
        private LinearLayout mRightLayout;

        public Type5(View view) {
            super(view);
            mBar = (ProgressBar) view.findViewById(R.id.progressBar);
            mTip = (TextView) view.findViewById(R.id.tv_num);
            mTitle = (TextView) view.findViewById(R.id.tv_test_tt);
            mSelected = (RadioGroup) view.findViewById(R.id.rg_select);
            mRadioButton1 = (RadioButton) view.findViewById(R.id.rb1);
            mRadioButton2 = (RadioButton) view.findViewById(R.id.rb2);
            mRadioButton3 = (RadioButton) view.findViewById(R.id.rb3);
            mRadioButton4 = (RadioButton) view.findViewById(R.id.rb4);

            mTextView = (TextView) view.findViewById(R.id.tv_tip);
            mWrongLayout = (LinearLayout) view.findViewById(R.id.ll_wrong);
            mRightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
            //设置不可选
            mRadioButton1.setClickable(false);
            mRadioButton2.setClickable(false);
            mRadioButton3.setClickable(false);
            mRadioButton4.setClickable(false);
        }
    }

    //选择题，多选
    public class Type6 extends TaskHolder {

        /**
         * Holder with the same checkbox and option-image views as Type2 but without a speaker
         * view, so these questions have no audio control.
         */
        private CheckBox mCheckBoxA;
        private CheckBox mCheckBoxB;
        private CheckBox mCheckBoxC;
        private CheckBox mCheckBoxD;
        private TextView mTitle;
        private ImageView mViewA;
        private ImageView mViewB;
        private ImageView mViewC;
        private ImageView mViewD;
        private ProgressBar mBar;
        private TextView mTip;
        private TextView mTextView;
        private LinearLayout mWrongLayout;
        private LinearLayout mRightLayout;

        public Type6(View view) {
            super(view);
            mCheckBoxA = view.findViewById(R.id.cb_A);
            mCheckBoxB = view.findViewById(R.id.cb_B);
            mCheckBoxC = view.findViewById(R.id.cb_C);
            mCheckBoxD = view.findViewById(R.id.cb_D);
            mTitle = view.findViewById(R.id.tv_test_tt);
            mViewA = view.findViewById(R.id.iv_A);
            mViewB = view.findViewById(R.id.iv_B);
            mViewC = view.findViewById(R.id.iv_C);
            mViewD = view.findViewById(R.id.iv_D);
            mBar = (ProgressBar) view.findViewById(R.id.progressBar);
            mTip = (TextView) view.findViewById(R.id.tv_num);

            mTextView = (TextView) view.findViewById(R.id.tv_tip);
            mWrongLayout = (LinearLayout) view.findViewById(R.id.ll_wrong);
            mRightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
            //设置不可选
            mCheckBoxA.setClickable(false);
            mCheckBoxB.setClickable(false);
            mCheckBoxC.setClickable(false);
            mCheckBoxD.setClickable(false);
            mViewA.setClickable(false);
            mViewB.setClickable(false);
            mViewC.setClickable(false);
            mViewD.setClickable(false);
        }
    }

    //听音乐，选择
    public class Type7 extends TaskHolder {
        /**
         * Holder combining Type1's title image and text radio options with a speaker view for the
         * question audio.
         */
        private TextView mTextView;
        private LinearLayout mWrongLayout;
        private LinearLayout mRightLayout;
        private RadioGroup mSelected;
        private TextView mTitle;
        private ImageView mImg;
        private RadioButton mRadioButton1;
        private RadioButton mRadioButton2;
        private RadioButton mRadioButton3;
        private RadioButton mRadioButton4;
        private ProgressBar mBar;
        private TextView mTip;
        private ImageView mVoice;

        public Type7(View view) {
            super(view);
            mTextView = (TextView) view.findViewById(R.id.tv_tip);
            mWrongLayout = (LinearLayout) view.findViewById(R.id.ll_wrong);
            mRightLayout = (LinearLayout) view.findViewById(R.id.ll_right);
            mSelected = (RadioGroup) view.findViewById(R.id.rg_select);
            mTitle = (TextView) view.findViewById(R.id.tv_test_tt);
            mImg = (ImageView) view.findViewById(R.id.iv_img);
            mRadioButton1 = (RadioButton) view.findViewById(R.id.rb1);
            mRadioButton2 = (RadioButton) view.findViewById(R.id.rb2);
            mRadioButton3 = (RadioButton) view.findViewById(R.id.rb3);
            mRadioButton4 = (RadioButton) view.findViewById(R.id.rb4);
            mBar = (ProgressBar) view.findViewById(R.id.progressBar);
            mTip = (TextView) view.findViewById(R.id.tv_num);
            mVoice = view.findViewById(R.id.iv_voice);
            //设置不可选
            mRadioButton1.setClickable(false);
            mRadioButton2.setClickable(false);
            mRadioButton3.setClickable(false);
            mRadioButton4.setClickable(false);

        }
    }

    /**
     * Fallback holder that looks up no views; onBindViewHolder leaves it untouched.
     */
    public class TypeUnKnow extends TaskHolder {
        public TypeUnKnow(View view) {
            super(view);
        }
    }

    /**
     * Binds a single-answer item with a title image. The title reads "index.title" with 1-based
     * numbering, options are prefixed "A " to "D ", and the progress bar gets (position + 1) * 100
     * / getItemCount(): the third of eight items gives 300 / 8 = 37 by integer division, with the
     * count text "3/8". All four buttons are then reset to the normal background and dark text,
     * because a recycled holder still carries the previous item's colors.
     */
    private void initType1(Type1 holder, int position) {
        final TaskPricticePreViewModel taskPricticePreViewModel = mList.get(position);
        TaskPricticePreViewModel.Title title = taskPricticePreViewModel.getTitle();
        TaskPricticePreViewModel.Option options = taskPricticePreViewModel.getOptions();


        holder.mTitle.setText((position + 1) + "." + title.getTitle());
        Glide.with(mContext).load(title.getImg()).into(holder.mImg);
        holder.mRadioButton1.setText("A " + options.getA().getTitle());
        holder.mRadioButton2.setText("B " + options.getB().getTitle());
        holder.mRadioButton3.setText("C " + options.getC().getTitle());
        holder.mRadioButton4.setText("D " + options.getD().getTitle());
        holder.mBar.setProgress((position + 1) * 100 / getItemCount());
        holder.mTip.setText((position + 1) + "/" + getItemCount());
        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton1.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton2.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton3.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton4.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        // Only right values 1 and 2 show a result; isError treats 1 as correct and 2 as wrong
        // here, and any other value falls to the else branch, which hides all three result views.
        if (taskPricticePreViewModel.getRight() == 2 || taskPricticePreViewModel.getRight() == 1) {
            // For a wrong answer, the student's choice gets the wrong background with white text,
            // the wrong panel and the correct-answer text are shown, and the right panel is
            // hidden.
            if (isError(taskPricticePreViewModel)) {
                holder.mWrongLayout.setVisibility(View.VISIBLE);
                holder.mTextView.setVisibility(View.VISIBLE);
                // getStudentAns turns a single letter into 1 to 4; anything else, such as "AB" or
                // an empty answer, gives 0, so no button is painted while the panels still switch.
                switch (getStudentAns(taskPricticePreViewModel)) {
                    case 1:
                        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton1.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton2.setTextColor(Color.WHITE);
                        break;
                    case 3:
                        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton3.setTextColor(Color.WHITE);
                        break;
                    case 4:
                        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton4.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }
                setTextView(holder.mTextView, taskPricticePreViewModel.getAnswer());
                holder.mRightLayout.setVisibility(View.GONE);
            } else {
                // For a correct answer, the chosen button gets the select background instead, the
                // right panel is shown, and both the wrong panel and the answer text are hidden.
                switch (getStudentAns(taskPricticePreViewModel)) {
                    case 1:
                        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton1.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton2.setTextColor(Color.WHITE);
                        break;
                    case 3:
                        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton3.setTextColor(Color.WHITE);
                        break;
                    case 4:
                        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton4.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }

                holder.mRightLayout.setVisibility(View.VISIBLE);
                holder.mWrongLayout.setVisibility(View.GONE);
                holder.mTextView.setVisibility(View.GONE);
            }
        } else {
            // Every branch sets all three result views explicitly, so a recycled row never keeps
            // the panels of the item it showed before.
            holder.mRightLayout.setVisibility(View.GONE);
            holder.mWrongLayout.setVisibility(View.GONE);
            holder.mTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a multiple-answer item with option images and question audio. The speaker toggles the
     * shared player: a tap while it is playing resets it, stopping any clip from any row, and a
     * tap while idle loads this item's title music through setMedia. Checkboxes are reset to no
     * background and dark text, then each letter of the student answer is painted red when the
     * item is wrong or blue when it is right.
     */
    private void initType2(Type2 holder, int position) throws IOException {
        final TaskPricticePreViewModel taskPricticePreViewModel = mList.get(position);
        final TaskPricticePreViewModel.Option options = taskPricticePreViewModel.getOptions();
        //type2 听音乐是多选
        holder.mVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                } else {
                    setMedia(mediaPlayer, taskPricticePreViewModel.getTitle().getMusic());
                }
            }
        });
        holder.mTitle.setText((position + 1) + "." + taskPricticePreViewModel.getTitle().getTitle());
        // Glide loads each option image into its view; a new load into a view replaces any earlier
        // request for that view, so a recycled row does not keep the old item's image once this
        // one arrives.
        Glide.with(mContext).load(options.getA().getImg()).into(holder.mViewA);
        Glide.with(mContext).load(options.getB().getImg()).into(holder.mViewB);
        Glide.with(mContext).load(options.getC().getImg()).into(holder.mViewC);
        Glide.with(mContext).load(options.getD().getImg()).into(holder.mViewD);
        // The first of four items gives 1 * 100 / 4 = 25 on the bar and "1/4" in the count.
        holder.mBar.setProgress((position + 1) * 100 / getItemCount());
        holder.mTip.setText((position + 1) + "/" + getItemCount());

        // A null background removes any red or blue circle a previous item left on a recycled
        // checkbox.
        holder.mCheckBoxA.setBackground(null);
        holder.mCheckBoxA.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxB.setBackground(null);
        holder.mCheckBoxB.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxC.setBackground(null);
        holder.mCheckBoxC.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxD.setBackground(null);
        holder.mCheckBoxD.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        if (taskPricticePreViewModel.getRight() == 1 || taskPricticePreViewModel.getRight() == 2) {
            if (isError(taskPricticePreViewModel)) {
                // Each character of the student answer is mapped by its index in "ABCD" plus one:
                // "ABD" gives 1, 2 and 4, painting A, B and D; a character outside "ABCD", such as
                // a lowercase letter or a comma, gives 0 and is skipped. The answer must not be
                // null, since toCharArray is called on it directly.
                for (char letter : taskPricticePreViewModel.getStudentAnswer().toCharArray()) {
                    switch ("ABCD".indexOf(letter) + 1) {
                        case 1:
                            holder.mCheckBoxA.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxA.setTextColor(Color.WHITE);
                            break;
                        case 2:
                            holder.mCheckBoxB.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxB.setTextColor(Color.WHITE);
                            break;
                        case 3:
                            holder.mCheckBoxC.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxC.setTextColor(Color.WHITE);
                            break;
                        case 4:
                            holder.mCheckBoxD.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxD.setTextColor(Color.WHITE);
                            break;
                        default:
                            break;
                    }
                }
                holder.mWrongLayout.setVisibility(View.VISIBLE);
                holder.mTextView.setVisibility(View.VISIBLE);

                setTextView(holder.mTextView, taskPricticePreViewModel.getAnswer());
                holder.mRightLayout.setVisibility(View.GONE);
            } else {
                // A correct answer goes through the same letter walk but paints blue circles
                // instead of red.
                for (char letter : taskPricticePreViewModel.getStudentAnswer().toCharArray()) {
                    switch ("ABCD".indexOf(letter) + 1) {
                        case 1:
                            holder.mCheckBoxA.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxA.setTextColor(Color.WHITE);
                            break;
                        case 2:
                            holder.mCheckBoxB.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxB.setTextColor(Color.WHITE);
                            break;
                        case 3:
                            holder.mCheckBoxC.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxC.setTextColor(Color.WHITE);
                            break;
                        case 4:
                            holder.mCheckBoxD.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxD.setTextColor(Color.WHITE);
                            break;
                        default:
                            break;
                    }
                }
                holder.mRightLayout.setVisibility(View.VISIBLE);

                holder.mWrongLayout.setVisibility(View.GONE);
                holder.mTextView.setVisibility(View.GONE);
            }

        } else {
            holder.mRightLayout.setVisibility(View.GONE);
            holder.mWrongLayout.setVisibility(View.GONE);
            holder.mTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a single-answer item with text options and question audio: it combines Type1's
     * radio-button painting with the speaker toggle from initType2, and has no image to load.
     */
    private void initType3(Type3 holder, int position) {
        final TaskPricticePreViewModel taskPricticePreViewModel = mList.get(position);
        TaskPricticePreViewModel.Option options = taskPricticePreViewModel.getOptions();
        TaskPricticePreViewModel.Title title = taskPricticePreViewModel.getTitle();

        // Same toggle as in initType2: stop if anything is playing, otherwise start this item's
        // title music.
        holder.mVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                } else {
                    setMedia(mediaPlayer, taskPricticePreViewModel.getTitle().getMusic());
                }
            }
        });

        // The fourth of six items gives 4 * 100 / 6 = 66, the fraction being dropped by integer
        // division, with "4/6" as the count.
        holder.mBar.setProgress((position + 1) * 100 / getItemCount());
        holder.mTip.setText((position + 1) + "/" + getItemCount());

        holder.mTitle.setText((position + 1) + "." + title.getTitle());
        holder.mRb1.setText("A " + options.getA().getTitle());
        holder.mRb2.setText("B " + options.getB().getTitle());
        holder.mRb3.setText("C " + options.getC().getTitle());
        holder.mRb4.setText("D " + options.getD().getTitle());
        holder.mRb1.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRb1.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRb2.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRb2.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRb3.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRb3.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRb4.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRb4.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        // Same right/wrong treatment as initType1: 2 paints the wrong choice and shows the correct
        // answer, 1 paints the chosen option, and other values hide all result views.
        if (taskPricticePreViewModel.getRight() == 1 || taskPricticePreViewModel.getRight() == 2) {
            if (isError(taskPricticePreViewModel)) {
                switch (getStudentAns(taskPricticePreViewModel)) {
                    case 1:
                        holder.mRb1.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRb1.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        holder.mRb2.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRb2.setTextColor(Color.WHITE);
                        break;
                    case 3:
                        holder.mRb3.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRb3.setTextColor(Color.WHITE);
                        break;
                    case 4:
                        holder.mRb4.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRb4.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }
                holder.mWrongLayout.setVisibility(View.VISIBLE);
                holder.mTextView.setVisibility(View.VISIBLE);

                setTextView(holder.mTextView, taskPricticePreViewModel.getAnswer());
                holder.mRightLayout.setVisibility(View.GONE);
            } else {
                switch (getStudentAns(taskPricticePreViewModel)) {
                    case 1:
                        holder.mRb1.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRb1.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        holder.mRb2.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRb2.setTextColor(Color.WHITE);
                        break;
                    case 3:
                        holder.mRb3.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRb3.setTextColor(Color.WHITE);
                        break;
                    case 4:
                        holder.mRb4.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRb4.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }

                holder.mRightLayout.setVisibility(View.VISIBLE);
                holder.mWrongLayout.setVisibility(View.GONE);
                holder.mTextView.setVisibility(View.GONE);
            }

        } else {
            holder.mRightLayout.setVisibility(View.GONE);
            holder.mWrongLayout.setVisibility(View.GONE);
            holder.mTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a multiple-answer item in which every option has its own clip. Each speaker tap has
     * three cases on the shared player and currentSelection: if the player is playing and
     * currentSelection matches the tapped option, it is only reset, which stops it; if it is
     * playing and currentSelection differs, it is reset and this option's music is loaded; if it
     * is idle, this option's music is loaded. currentSelection is set to the tapped option in
     * every case, even after a stop.
     */
    private void initType4(final Type4 holder, int position) {
        final TaskPricticePreViewModel taskPricticePreViewModel = mList.get(position);
        final TaskPricticePreViewModel.Option question = taskPricticePreViewModel.getOptions();
        final TaskPricticePreViewModel.Title title = taskPricticePreViewModel.getTitle();

        // A list with a single item gives 1 * 100 / 1 = 100; getItemCount cannot be 0 here, since
        // a bind only happens for an existing position.
        holder.mBar.setProgress((position + 1) * 100 / getItemCount());
        holder.mTip.setText((position + 1) + "/" + getItemCount());
        holder.mTitle.setText((position + 1) + "." + title.getTitle());
        // The title image load is started before the speaker listeners are attached; Glide fetches
        // it in the background, so binding does not wait for it.
        Glide.with(mContext).load(title.getImg()).into(holder.mImg);

        // Worked case: option A is playing with currentSelection 1 and speaker B is tapped, so the
        // player is reset, B's music is loaded and currentSelection becomes 2; tapping B again
        // while it plays only resets it, and a third tap, with the player now idle, starts B
        // again.
        holder.mVoice1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    if (currentSelection == 1) {
                        mediaPlayer.reset();
                        // Assigning 1 again leaves currentSelection unchanged; the stop comes from
                        // the reset alone.
                        currentSelection = 1;
                    } else {
                        mediaPlayer.reset();
                        setMedia(mediaPlayer, question.getA().getMusic());
                        currentSelection = 1;
                    }
                } else {
                    setMedia(mediaPlayer, question.getA().getMusic());
                    currentSelection = 1;
                }
            }
        });
        // Same three-way toggle for option B, tracked as 2 in currentSelection.
        holder.mVoice2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    if (currentSelection == 2) {
                        mediaPlayer.reset();
                        currentSelection = 2;
                    } else {
                        mediaPlayer.reset();
                        setMedia(mediaPlayer, question.getB().getMusic());
                        currentSelection = 2;
                    }
                } else {
                    setMedia(mediaPlayer, question.getB().getMusic());
                    currentSelection = 2;
                }
            }
        });
        // Same three-way toggle for option C, tracked as 3.
        holder.mVoice3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    if (currentSelection == 3) {
                        mediaPlayer.reset();
                        currentSelection = 3;
                    } else {
                        mediaPlayer.reset();
                        setMedia(mediaPlayer, question.getC().getMusic());
                        currentSelection = 3;
                    }
                } else {
                    setMedia(mediaPlayer, question.getC().getMusic());
                    currentSelection = 3;
                }
            }
        });
        // Same three-way toggle for option D, tracked as 4.
        holder.mVoice4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    if (currentSelection == 4) {
                        mediaPlayer.reset();
                        currentSelection = 4;
                    } else {
                        mediaPlayer.reset();
                        setMedia(mediaPlayer, question.getD().getMusic());
                        currentSelection = 4;
                    }
                } else {
                    setMedia(mediaPlayer, question.getD().getMusic());
                    currentSelection = 4;
                }
            }
        });
        // Checkboxes are reset before painting, as in initType2, since recycled rows keep the
        // previous item's circles.
        holder.mCheckBoxA.setBackground(null);
        holder.mCheckBoxA.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxB.setBackground(null);
        holder.mCheckBoxB.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxC.setBackground(null);
        holder.mCheckBoxC.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxD.setBackground(null);
        holder.mCheckBoxD.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        if (taskPricticePreViewModel.getRight() == 1 || taskPricticePreViewModel.getRight() == 2) {
            if (isError(taskPricticePreViewModel)) {
                // Same letter walk as initType2: red circles on the student's letters for a wrong
                // answer, blue ones below for a right one.
                for (char letter : taskPricticePreViewModel.getStudentAnswer().toCharArray()) {
                    switch ("ABCD".indexOf(letter) + 1) {
                        case 1:
                            holder.mCheckBoxA.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxA.setTextColor(Color.WHITE);
                            break;
                        case 2:
                            holder.mCheckBoxB.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxB.setTextColor(Color.WHITE);
                            break;
                        case 3:
                            holder.mCheckBoxC.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxC.setTextColor(Color.WHITE);
                            break;
                        case 4:
                            holder.mCheckBoxD.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxD.setTextColor(Color.WHITE);
                            break;
                        default:
                            break;
                    }
                }
                holder.mWrongLayout.setVisibility(View.VISIBLE);
                holder.mTextView.setVisibility(View.VISIBLE);

                setTextView(holder.mTextView, taskPricticePreViewModel.getAnswer());
                holder.mRightLayout.setVisibility(View.GONE);
            } else {
                for (char letter : taskPricticePreViewModel.getStudentAnswer().toCharArray()) {
                    switch ("ABCD".indexOf(letter) + 1) {
                        case 1:
                            holder.mCheckBoxA.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxA.setTextColor(Color.WHITE);
                            break;
                        case 2:
                            holder.mCheckBoxB.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxB.setTextColor(Color.WHITE);
                            break;
                        case 3:
                            holder.mCheckBoxC.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxC.setTextColor(Color.WHITE);
                            break;
                        case 4:
                            holder.mCheckBoxD.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxD.setTextColor(Color.WHITE);
                            break;
                        default:
                            break;
                    }
                }

                holder.mRightLayout.setVisibility(View.VISIBLE);
                holder.mWrongLayout.setVisibility(View.GONE);
                holder.mTextView.setVisibility(View.GONE);
            }

        } else {
            holder.mRightLayout.setVisibility(View.GONE);
            holder.mWrongLayout.setVisibility(View.GONE);
            holder.mTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a text-only single-answer item: title, four lettered options, progress, and the same
     * right/wrong painting as initType1, with no image or audio.
     */
    private void initType5(Type5 holder, int position) {
        final TaskPricticePreViewModel taskPricticePreViewModel = mList.get(position);
        TaskPricticePreViewModel.Option options = taskPricticePreViewModel.getOptions();
        TaskPricticePreViewModel.Title title = taskPricticePreViewModel.getTitle();
        holder.mTitle.setText((position + 1) + "." + title.getTitle());
        holder.mRadioButton1.setText("A " + options.getA().getTitle());
        holder.mRadioButton2.setText("B " + options.getB().getTitle());
        holder.mRadioButton3.setText("C " + options.getC().getTitle());
        holder.mRadioButton4.setText("D " + options.getD().getTitle());
        // The first of three items gives 1 * 100 / 3 = 33, so the bar never shows a fraction of a
        // percent.
        holder.mBar.setProgress((position + 1) * 100 / getItemCount());
        holder.mTip.setText((position + 1) + "/" + getItemCount());

        // Reset all four buttons before painting, so a recycled row starts from the normal look.
        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton1.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton2.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton3.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton4.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        if (taskPricticePreViewModel.getRight() == 1 || taskPricticePreViewModel.getRight() == 2) {
            if (isError(taskPricticePreViewModel)) {
                switch (getStudentAns(taskPricticePreViewModel)) {
                    case 1:
                        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton1.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton2.setTextColor(Color.WHITE);
                        break;
                    case 3:
                        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton3.setTextColor(Color.WHITE);
                        break;
                    case 4:
                        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton4.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }
                holder.mWrongLayout.setVisibility(View.VISIBLE);
                holder.mTextView.setVisibility(View.VISIBLE);

                setTextView(holder.mTextView, taskPricticePreViewModel.getAnswer());
                holder.mRightLayout.setVisibility(View.GONE);
            } else {
                switch (getStudentAns(taskPricticePreViewModel)) {
                    case 1:
                        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton1.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton2.setTextColor(Color.WHITE);
                        break;
                    case 3:
                        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton3.setTextColor(Color.WHITE);
                        break;
                    case 4:
                        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton4.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }

                holder.mRightLayout.setVisibility(View.VISIBLE);
                holder.mWrongLayout.setVisibility(View.GONE);
                holder.mTextView.setVisibility(View.GONE);
            }

        } else {
            holder.mRightLayout.setVisibility(View.GONE);
            holder.mWrongLayout.setVisibility(View.GONE);
            holder.mTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the option-image multiple-answer layout without audio; apart from having no speaker
     * listener, it follows initType2 step for step, including the red or blue letter walk over the
     * student answer.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initType6(Type6 holder, int position) throws IOException {
        final TaskPricticePreViewModel taskPricticePreViewModel = mList.get(position);
        final TaskPricticePreViewModel.Option options = taskPricticePreViewModel.getOptions();
        holder.mTitle.setText((position + 1) + "." + taskPricticePreViewModel.getTitle().getTitle());

        Glide.with(mContext).load(options.getA().getImg()).into(holder.mViewA);
        Glide.with(mContext).load(options.getB().getImg()).into(holder.mViewB);
        Glide.with(mContext).load(options.getC().getImg()).into(holder.mViewC);
        Glide.with(mContext).load(options.getD().getImg()).into(holder.mViewD);

        // With seven items, the second row gets 2 * 100 / 7 = 28, since integer division drops the
        // remainder.
        holder.mBar.setProgress((position + 1) * 100 / getItemCount());
        holder.mTip.setText((position + 1) + "/" + getItemCount());

        // Clear earlier circles and text colors from the recycled checkboxes before the letter
        // walk repaints them.
        holder.mCheckBoxA.setBackground(null);
        holder.mCheckBoxA.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxB.setBackground(null);
        holder.mCheckBoxB.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxC.setBackground(null);
        holder.mCheckBoxC.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mCheckBoxD.setBackground(null);
        holder.mCheckBoxD.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        if (taskPricticePreViewModel.getRight() == 1 || taskPricticePreViewModel.getRight() == 2) {
            if (isError(taskPricticePreViewModel)) {
                for (char letter : taskPricticePreViewModel.getStudentAnswer().toCharArray()) {
                    switch ("ABCD".indexOf(letter) + 1) {
                        case 1:
                            holder.mCheckBoxA.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxA.setTextColor(Color.WHITE);
                            break;
                        case 2:
                            holder.mCheckBoxB.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxB.setTextColor(Color.WHITE);
                            break;
                        case 3:
                            holder.mCheckBoxC.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxC.setTextColor(Color.WHITE);
                            break;
                        case 4:
                            holder.mCheckBoxD.setBackgroundResource(R.drawable.main_task_detail_item_red_circle);
                            holder.mCheckBoxD.setTextColor(Color.WHITE);
                            break;
                        default:
                            break;
                    }
                }
                holder.mWrongLayout.setVisibility(View.VISIBLE);
                holder.mTextView.setVisibility(View.VISIBLE);

                setTextView(holder.mTextView, taskPricticePreViewModel.getAnswer());
                holder.mRightLayout.setVisibility(View.GONE);
            } else {
                for (char letter : taskPricticePreViewModel.getStudentAnswer().toCharArray()) {
                    switch ("ABCD".indexOf(letter) + 1) {
                        case 1:
                            holder.mCheckBoxA.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxA.setTextColor(Color.WHITE);
                            break;
                        case 2:
                            holder.mCheckBoxB.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxB.setTextColor(Color.WHITE);
                            break;
                        case 3:
                            holder.mCheckBoxC.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxC.setTextColor(Color.WHITE);
                            break;
                        case 4:
                            holder.mCheckBoxD.setBackgroundResource(R.drawable.main_task_detail_item_blue_circle);
                            holder.mCheckBoxD.setTextColor(Color.WHITE);
                            break;
                        default:
                            break;
                    }
                }

                holder.mRightLayout.setVisibility(View.VISIBLE);
                holder.mWrongLayout.setVisibility(View.GONE);
                holder.mTextView.setVisibility(View.GONE);
            }

        } else {
            holder.mRightLayout.setVisibility(View.GONE);
            holder.mWrongLayout.setVisibility(View.GONE);
            holder.mTextView.setVisibility(View.GONE);
        }

    }

    /**
     * Binds a single-answer item that has both a title image and question audio, combining
     * initType1's radio-button painting with the speaker toggle used by initType2 and initType3.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initType7(Type7 holder, int position) {
        final TaskPricticePreViewModel taskPricticePreViewModel = mList.get(position);
        TaskPricticePreViewModel.Title title = taskPricticePreViewModel.getTitle();
        TaskPricticePreViewModel.Option options = taskPricticePreViewModel.getOptions();
        holder.mTitle.setText((position + 1) + "." + title.getTitle());
        Glide.with(mContext).load(title.getImg()).into(holder.mImg);
        holder.mRadioButton1.setText("A " + options.getA().getTitle());
        holder.mRadioButton2.setText("B " + options.getB().getTitle());
        holder.mRadioButton3.setText("C " + options.getC().getTitle());
        holder.mRadioButton4.setText("D " + options.getD().getTitle());
        // The last of five items gives 5 * 100 / 5 = 100, so the bar is full on the final
        // question.
        holder.mBar.setProgress((position + 1) * 100 / getItemCount());
        holder.mTip.setText((position + 1) + "/" + getItemCount());
        // The listener is rebuilt on every bind so it plays the title music of the item now shown;
        // a tap while anything is playing only stops it.
        holder.mVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.reset();
                } else {
                    setMedia(mediaPlayer, taskPricticePreViewModel.getTitle().getMusic());
                }
            }
        });
        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton1.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton2.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton3.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_normal);
        holder.mRadioButton4.setTextColor(mContext.getResources().getColor(R.color.person_title_dark));
        // The check lists 2 before 1, but isError decides the branch, so the result matches the
        // other single-answer binders.
        if (taskPricticePreViewModel.getRight() == 2 || taskPricticePreViewModel.getRight() == 1) {
            if (isError(taskPricticePreViewModel)) {
                holder.mWrongLayout.setVisibility(View.VISIBLE);
                holder.mTextView.setVisibility(View.VISIBLE);
                switch (getStudentAns(taskPricticePreViewModel)) {
                    case 1:
                        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton1.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton2.setTextColor(Color.WHITE);
                        break;
                    case 3:
                        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton3.setTextColor(Color.WHITE);
                        break;
                    case 4:
                        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_wrrong);
                        holder.mRadioButton4.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }
                setTextView(holder.mTextView, taskPricticePreViewModel.getAnswer());
                holder.mRightLayout.setVisibility(View.GONE);
            } else {
                switch (getStudentAns(taskPricticePreViewModel)) {
                    case 1:
                        holder.mRadioButton1.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton1.setTextColor(Color.WHITE);
                        break;
                    case 2:
                        holder.mRadioButton2.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton2.setTextColor(Color.WHITE);
                        break;
                    case 3:
                        holder.mRadioButton3.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton3.setTextColor(Color.WHITE);
                        break;
                    case 4:
                        holder.mRadioButton4.setBackgroundResource(R.drawable.main_task_detail_select);
                        holder.mRadioButton4.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }
                holder.mRightLayout.setVisibility(View.VISIBLE);
                holder.mWrongLayout.setVisibility(View.GONE);
                holder.mTextView.setVisibility(View.GONE);
            }

        } else {
            holder.mRightLayout.setVisibility(View.GONE);
            holder.mWrongLayout.setVisibility(View.GONE);
            holder.mTextView.setVisibility(View.GONE);
        }


    }

    /**
     * Loads and plays a URL on the given player. The reset returns the player to its idle state,
     * so setDataSource is allowed even if a clip was playing or prepared. The stream type is then
     * set to music, preparation runs asynchronously, and the prepared listener starts playback, so
     * the method returns before any audio begins.
     */
    private void setMedia(final MediaPlayer mediaPlayer, String url) {
        // Logs every requested URL at error level, so each playback request shows in logcat.
        Log.e(TAG, "setMedia: " + url);
        mediaPlayer.reset();
        try {
            // setDataSource with a string accepts a local path or an http or https URL.
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            // When the source cannot be set, the error is logged and the method returns with the
            // player reset and idle, so a later tap can simply try again.
            Log.e(TAG, "setMedia: " + e.getLocalizedMessage());
            return;
        }
        // The stream type has to be set before preparing for it to take effect.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // prepareAsync returns at once and does not block the UI thread while the stream buffers;
        // start must wait for the prepared callback.
        mediaPlayer.prepareAsync();
        // 注册一个监听器
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.e(TAG, "setMedia: mp onPrPared");
                mediaPlayer.start();
            }
        });
    }

    /**
     * Prefixes the correct answer with a fixed Chinese label for the correct option; a null answer
     * would appear as the text "null" after the label.
     */
    private void setTextView(TextView textView, String s) {
        textView.setText("本题正确选项：" + s);
    }

    /**
     * True for every right value other than 1; callers only reach it when right is 1 or 2, so 1
     * counts as correct and 2 as wrong.
     */
    private boolean isError(TaskPricticePreViewModel data) {
        return !(data.getRight() == 1);
    }

    /**
     * Maps a single-letter answer "A" to "D" onto 1 to 4 and anything else, including lowercase,
     * multi-letter or empty answers, onto 0, which the single-answer binders treat as paint
     * nothing. A null answer throws here, because a switch on a String dereferences it.
     */
    private int getStudentAns(TaskPricticePreViewModel data) {
        int student = 0;
        // Matching is exact and case-sensitive, so "a" or " A" fall to the default case and return
        // 0.
        switch (data.getStudentAnswer()) {
            case "A":
                student = 1;
                break;
            case "B":
                student = 2;
                break;
            case "C":
                student = 3;
                break;
            case "D":
                student = 4;
                break;
            default:
                break;
        }
        return student;
    }
}
