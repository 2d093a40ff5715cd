/*
 * Resolves layout resource ids and root-view tags to binding classes for 44 layouts, and turns
 * variable ids back into their names, for the data binding library's DataBinderMapper contract. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a local id from 1 to 44. The switch in
 * getDataBinder then picks that case, checks the root view's tag against the expected string, and
 * builds the binding from the given component and view. getLayoutId runs the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup, and convertBrIdToString reads names from
 * InnerBrLookup. The tables are static, filled once in static initializers and only read
 * afterwards, and collectDependencies returns one further mapper from the base adapters package.
 */
package com.garlebex.teacher.bamboo;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.garlebex.teacher.bamboo.databinding.MineAboutActivityBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountForgetBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountLoginBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPasswordLoginBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPasswordResetBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityAccountPersonBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeAddStudentBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeDetailBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeNoticeDetailBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeNoticeEditBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeNoticeManagerBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityGradeNoticePublishBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMainBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMineAboutBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMineFeedBackBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMinePersoninfoBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityMineSettingBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskAddTestTypeBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskClickReadBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskCorrect2BindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskCorrectBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskGradeTaskListBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskListenerReadPracticeBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskOnlineBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPreviewBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishBookListBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishBookModuleBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskPublishPricticeBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskScoreListBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleActivityTaskStudentListBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleFragmentMainGradeBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleFragmentMainMineBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleFragmentMainTaskBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskBooksListViewBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskCorrectBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskDetailBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskGradeTaskTimeBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskOnlineBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModule2BindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishModuleBindingImpl;
import com.garlebex.teacher.bamboo.databinding.ModuleRecyclerviewItemTaskPublishPricticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Works only through table lookups and one large switch and holds no instance state, so every
 * instance answers the same way and all shared data lives in the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids for the 44 layouts run densely from 1 to 44 and serve only as switch labels inside
   * this class. They start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 must
   * never be a real local id, or an unknown layout would fall into a case.
   */
  private static final int LAYOUT_MINEABOUTACTIVITY = 1;

  private static final int LAYOUT_MODULEACTIVITYACCOUNTFORGET = 2;

  private static final int LAYOUT_MODULEACTIVITYACCOUNTLOGIN = 3;

  private static final int LAYOUT_MODULEACTIVITYACCOUNTPASSWORDLOGIN = 4;

  private static final int LAYOUT_MODULEACTIVITYACCOUNTPASSWORDRESET = 5;

  private static final int LAYOUT_MODULEACTIVITYACCOUNTPERSON = 6;

  private static final int LAYOUT_MODULEACTIVITYGRADEADDSTUDENT = 7;

  private static final int LAYOUT_MODULEACTIVITYGRADEDETAIL = 8;

  private static final int LAYOUT_MODULEACTIVITYGRADENOTICEDETAIL = 9;

  private static final int LAYOUT_MODULEACTIVITYGRADENOTICEEDIT = 10;

  private static final int LAYOUT_MODULEACTIVITYGRADENOTICEMANAGER = 11;

  private static final int LAYOUT_MODULEACTIVITYGRADENOTICEPUBLISH = 12;

  private static final int LAYOUT_MODULEACTIVITYMAIN = 13;

  private static final int LAYOUT_MODULEACTIVITYMINEABOUT = 14;

  private static final int LAYOUT_MODULEACTIVITYMINEFEEDBACK = 15;

  private static final int LAYOUT_MODULEACTIVITYMINEPERSONINFO = 16;

  private static final int LAYOUT_MODULEACTIVITYMINESETTING = 17;

  private static final int LAYOUT_MODULEACTIVITYTASKADDTESTTYPE = 18;

  private static final int LAYOUT_MODULEACTIVITYTASKCLICKREAD = 19;

  private static final int LAYOUT_MODULEACTIVITYTASKCORRECT = 20;

  /**
   * CORRECT and CORRECT2 are separate layouts with separate ids and tag strings; they have
   * separate cases, so a binding for one is never built from the other's view.
   */
  private static final int LAYOUT_MODULEACTIVITYTASKCORRECT2 = 21;

  private static final int LAYOUT_MODULEACTIVITYTASKGRADETASKLIST = 22;

  private static final int LAYOUT_MODULEACTIVITYTASKLISTENERREADPRACTICE = 23;

  private static final int LAYOUT_MODULEACTIVITYTASKONLINE = 24;

  private static final int LAYOUT_MODULEACTIVITYTASKPREVIEW = 25;

  private static final int LAYOUT_MODULEACTIVITYTASKPUBLISH = 26;

  private static final int LAYOUT_MODULEACTIVITYTASKPUBLISHBOOKLIST = 27;

  private static final int LAYOUT_MODULEACTIVITYTASKPUBLISHBOOKMODULE = 28;

  private static final int LAYOUT_MODULEACTIVITYTASKPUBLISHPRICTICE = 29;

  private static final int LAYOUT_MODULEACTIVITYTASKSCORELIST = 30;

  private static final int LAYOUT_MODULEACTIVITYTASKSTUDENTLIST = 31;

  /**
   * The fragment layouts, 32 to 34, share one numbering with the activity and list-item layouts;
   * the prefix in the name makes no difference to the lookup.
   */
  private static final int LAYOUT_MODULEFRAGMENTMAINGRADE = 32;

  private static final int LAYOUT_MODULEFRAGMENTMAINMINE = 33;

  private static final int LAYOUT_MODULEFRAGMENTMAINTASK = 34;

  /**
   * The list-item layouts take 35 to 44 and are resolved exactly like the activity layouts.
   */
  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASK = 35;

  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKBOOKSLISTVIEW = 36;

  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKCORRECT = 37;

  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKDETAIL = 38;

  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKGRADETASK = 39;

  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKGRADETASKTIME = 40;

  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKONLINE = 41;

  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHMODULE = 42;

  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHMODULE2 = 43;

  /**
   * 44 is the highest local id. A new layout needs id 45, a put in the static block, a case in
   * getDataBinder and a key in InnerLayoutIdLookup, or it resolves to null or 0.
   */
  private static final int LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHPRICTICE = 44;

  /**
   * Maps each layout resource id from R.layout to its local id. The 44 passed to the constructor
   * is an initial capacity sized to the entry count, not a limit; the array grows if more keys are
   * added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

  static {
    // Fills the forward table once, when the class is initialised, before any getDataBinder call
    // can read it. Each R.layout id appears once; if two puts shared a key, the later would
    // overwrite the earlier and one layout would become unreachable. The order of the puts does
    // not matter, since SparseIntArray keeps its keys sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.mine_about_activity, LAYOUT_MINEABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_account_forget, LAYOUT_MODULEACTIVITYACCOUNTFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_account_login, LAYOUT_MODULEACTIVITYACCOUNTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_account_password_login, LAYOUT_MODULEACTIVITYACCOUNTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_account_password_reset, LAYOUT_MODULEACTIVITYACCOUNTPASSWORDRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_account_person, LAYOUT_MODULEACTIVITYACCOUNTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_grade_add_student, LAYOUT_MODULEACTIVITYGRADEADDSTUDENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_grade_detail, LAYOUT_MODULEACTIVITYGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_detail, LAYOUT_MODULEACTIVITYGRADENOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_edit, LAYOUT_MODULEACTIVITYGRADENOTICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_manager, LAYOUT_MODULEACTIVITYGRADENOTICEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_publish, LAYOUT_MODULEACTIVITYGRADENOTICEPUBLISH);
    // module_activity_main maps to 13, the value the switch tests for LAYOUT_MODULEACTIVITYMAIN;
    // the worked example at getDataBinder follows this entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_main, LAYOUT_MODULEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_mine_about, LAYOUT_MODULEACTIVITYMINEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_mine_feed_back, LAYOUT_MODULEACTIVITYMINEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_mine_personinfo, LAYOUT_MODULEACTIVITYMINEPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_mine_setting, LAYOUT_MODULEACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_add_test_type, LAYOUT_MODULEACTIVITYTASKADDTESTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_click_read, LAYOUT_MODULEACTIVITYTASKCLICKREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_correct, LAYOUT_MODULEACTIVITYTASKCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_correct2, LAYOUT_MODULEACTIVITYTASKCORRECT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_grade_task_list, LAYOUT_MODULEACTIVITYTASKGRADETASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_listener_read_practice, LAYOUT_MODULEACTIVITYTASKLISTENERREADPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_online, LAYOUT_MODULEACTIVITYTASKONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_preview, LAYOUT_MODULEACTIVITYTASKPREVIEW);
    // task_publish and the longer names after it that begin the same way are distinct resource
    // ids; keys are whole ints, so shared name prefixes never make entries collide.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish, LAYOUT_MODULEACTIVITYTASKPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_list, LAYOUT_MODULEACTIVITYTASKPUBLISHBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_module, LAYOUT_MODULEACTIVITYTASKPUBLISHBOOKMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_prictice, LAYOUT_MODULEACTIVITYTASKPUBLISHPRICTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_score_list, LAYOUT_MODULEACTIVITYTASKSCORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_activity_task_student_list, LAYOUT_MODULEACTIVITYTASKSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_fragment_main_grade, LAYOUT_MODULEFRAGMENTMAINGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_fragment_main_mine, LAYOUT_MODULEFRAGMENTMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_fragment_main_task, LAYOUT_MODULEFRAGMENTMAINTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task, LAYOUT_MODULERECYCLERVIEWITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_books_list_view, LAYOUT_MODULERECYCLERVIEWITEMTASKBOOKSLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_correct, LAYOUT_MODULERECYCLERVIEWITEMTASKCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_detail, LAYOUT_MODULERECYCLERVIEWITEMTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_grade_task, LAYOUT_MODULERECYCLERVIEWITEMTASKGRADETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_grade_task_time, LAYOUT_MODULERECYCLERVIEWITEMTASKGRADETASKTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_online, LAYOUT_MODULERECYCLERVIEWITEMTASKONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module, LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module2, LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHMODULE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_prictice, LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHPRICTICE);
  }

  /**
   * Builds the binding for a layout whose root is a single view. For R.layout.module_activity_main
   * the lookup gives 13 and the switch enters LAYOUT_MODULEACTIVITYMAIN. If the view's tag equals
   * "layout/module_activity_main_0", a new ModuleActivityMainBindingImpl is returned. It returns
   * null only when the layout id is not in the table; for a known id it either returns a binding
   * or throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id that was never put yields 0, the default SparseIntArray.get returns for a missing
    // key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on to the tag checks. Any other id goes straight to the null
    // return, so an unknown layout is not treated as an error here.
    if(localizedLayoutId > 0) {
      // The root view's tag ties the view to the layout id the caller passed. It is read once here
      // and compared against the expected "layout/<name>_0" string in the matching case.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, distinct from the
      // IllegalArgumentException a wrong tag gets. It is raised before the switch, so it applies
      // to every known layout alike.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape: compare the tag with the exact string for that layout, build
      // the matching binding on success, otherwise throw with the layout name and the tag that
      // arrived. No case falls through, since each ends in a return or a throw.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEABOUTACTIVITY: {
          // equals is called on the literal, so a tag of another type, an Integer for example,
          // just fails the comparison and reaches the throw below instead of causing a
          // ClassCastException.
          if ("layout/mine_about_activity_0".equals(tag)) {
            // The caller's component is passed on unchanged to the binding constructor; this
            // mapper does not read it.
            return new MineAboutActivityBindingImpl(component, view);
          }
          // A tag naming another layout, say "layout/module_activity_main_0" arriving in this
          // case, means the view and the layout id disagree. The message includes the received tag
          // so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for mine_about_activity is invalid. Received: " + tag);
        }
        // Every later case repeats this pattern with its own constant, tag string and binding
        // class. Renaming a layout means changing its tag string here, its message, and its key in
        // InnerLayoutIdLookup together.
        case  LAYOUT_MODULEACTIVITYACCOUNTFORGET: {
          if ("layout/module_activity_account_forget_0".equals(tag)) {
            return new ModuleActivityAccountForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_account_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYACCOUNTLOGIN: {
          if ("layout/module_activity_account_login_0".equals(tag)) {
            return new ModuleActivityAccountLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_account_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYACCOUNTPASSWORDLOGIN: {
          if ("layout/module_activity_account_password_login_0".equals(tag)) {
            return new ModuleActivityAccountPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_account_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYACCOUNTPASSWORDRESET: {
          if ("layout/module_activity_account_password_reset_0".equals(tag)) {
            return new ModuleActivityAccountPasswordResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_account_password_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYACCOUNTPERSON: {
          if ("layout/module_activity_account_person_0".equals(tag)) {
            return new ModuleActivityAccountPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_account_person is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYGRADEADDSTUDENT: {
          if ("layout/module_activity_grade_add_student_0".equals(tag)) {
            return new ModuleActivityGradeAddStudentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_grade_add_student is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYGRADEDETAIL: {
          if ("layout/module_activity_grade_detail_0".equals(tag)) {
            return new ModuleActivityGradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_grade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYGRADENOTICEDETAIL: {
          if ("layout/module_activity_grade_notice_detail_0".equals(tag)) {
            return new ModuleActivityGradeNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_grade_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYGRADENOTICEEDIT: {
          if ("layout/module_activity_grade_notice_edit_0".equals(tag)) {
            return new ModuleActivityGradeNoticeEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_grade_notice_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYGRADENOTICEMANAGER: {
          if ("layout/module_activity_grade_notice_manager_0".equals(tag)) {
            return new ModuleActivityGradeNoticeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_grade_notice_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYGRADENOTICEPUBLISH: {
          if ("layout/module_activity_grade_notice_publish_0".equals(tag)) {
            return new ModuleActivityGradeNoticePublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_grade_notice_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMAIN: {
          if ("layout/module_activity_main_0".equals(tag)) {
            return new ModuleActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMINEABOUT: {
          if ("layout/module_activity_mine_about_0".equals(tag)) {
            return new ModuleActivityMineAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_mine_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMINEFEEDBACK: {
          if ("layout/module_activity_mine_feed_back_0".equals(tag)) {
            return new ModuleActivityMineFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_mine_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMINEPERSONINFO: {
          if ("layout/module_activity_mine_personinfo_0".equals(tag)) {
            return new ModuleActivityMinePersoninfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_mine_personinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYMINESETTING: {
          if ("layout/module_activity_mine_setting_0".equals(tag)) {
            return new ModuleActivityMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKADDTESTTYPE: {
          if ("layout/module_activity_task_add_test_type_0".equals(tag)) {
            return new ModuleActivityTaskAddTestTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_add_test_type is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKCLICKREAD: {
          if ("layout/module_activity_task_click_read_0".equals(tag)) {
            return new ModuleActivityTaskClickReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_click_read is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKCORRECT: {
          if ("layout/module_activity_task_correct_0".equals(tag)) {
            return new ModuleActivityTaskCorrectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_correct is invalid. Received: " + tag);
        }
        // The 2 is part of the layout name, so the expected tag is
        // "layout/module_activity_task_correct2_0". A tag ending in "correct_0", from the other
        // correct layout, fails here and throws.
        case  LAYOUT_MODULEACTIVITYTASKCORRECT2: {
          if ("layout/module_activity_task_correct2_0".equals(tag)) {
            return new ModuleActivityTaskCorrect2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_correct2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKGRADETASKLIST: {
          if ("layout/module_activity_task_grade_task_list_0".equals(tag)) {
            return new ModuleActivityTaskGradeTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_grade_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKLISTENERREADPRACTICE: {
          if ("layout/module_activity_task_listener_read_practice_0".equals(tag)) {
            return new ModuleActivityTaskListenerReadPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_listener_read_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKONLINE: {
          if ("layout/module_activity_task_online_0".equals(tag)) {
            return new ModuleActivityTaskOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_online is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKPREVIEW: {
          if ("layout/module_activity_task_preview_0".equals(tag)) {
            return new ModuleActivityTaskPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKPUBLISH: {
          if ("layout/module_activity_task_publish_0".equals(tag)) {
            return new ModuleActivityTaskPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKPUBLISHBOOKLIST: {
          if ("layout/module_activity_task_publish_book_list_0".equals(tag)) {
            return new ModuleActivityTaskPublishBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_publish_book_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKPUBLISHBOOKMODULE: {
          if ("layout/module_activity_task_publish_book_module_0".equals(tag)) {
            return new ModuleActivityTaskPublishBookModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_publish_book_module is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKPUBLISHPRICTICE: {
          if ("layout/module_activity_task_publish_prictice_0".equals(tag)) {
            return new ModuleActivityTaskPublishPricticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_publish_prictice is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKSCORELIST: {
          if ("layout/module_activity_task_score_list_0".equals(tag)) {
            return new ModuleActivityTaskScoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_score_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEACTIVITYTASKSTUDENTLIST: {
          if ("layout/module_activity_task_student_list_0".equals(tag)) {
            return new ModuleActivityTaskStudentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_activity_task_student_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMAINGRADE: {
          if ("layout/module_fragment_main_grade_0".equals(tag)) {
            return new ModuleFragmentMainGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_main_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMAINMINE: {
          if ("layout/module_fragment_main_mine_0".equals(tag)) {
            return new ModuleFragmentMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEFRAGMENTMAINTASK: {
          if ("layout/module_fragment_main_task_0".equals(tag)) {
            return new ModuleFragmentMainTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_fragment_main_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERVIEWITEMTASK: {
          if ("layout/module_recyclerview_item_task_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKBOOKSLISTVIEW: {
          if ("layout/module_recyclerview_item_task_books_list_view_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskBooksListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_books_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKCORRECT: {
          if ("layout/module_recyclerview_item_task_correct_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskCorrectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKDETAIL: {
          if ("layout/module_recyclerview_item_task_detail_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKGRADETASK: {
          if ("layout/module_recyclerview_item_task_grade_task_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskGradeTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_grade_task is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKGRADETASKTIME: {
          if ("layout/module_recyclerview_item_task_grade_task_time_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskGradeTaskTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_grade_task_time is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKONLINE: {
          if ("layout/module_recyclerview_item_task_online_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_online is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHMODULE: {
          if ("layout/module_recyclerview_item_task_publish_module_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskPublishModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_publish_module is invalid. Received: " + tag);
        }
        // This differs from the publish_module case above only by the trailing 2. equals compares
        // the whole string, so neither case accepts the other's tag.
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHMODULE2: {
          if ("layout/module_recyclerview_item_task_publish_module2_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskPublishModule2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_publish_module2 is invalid. Received: " + tag);
        }
        // Last case, local id 44. Every value the table can return, 1 through 44, has a case, so a
        // known id never leaves the switch without returning or throwing.
        case  LAYOUT_MODULERECYCLERVIEWITEMTASKPUBLISHPRICTICE: {
          if ("layout/module_recyclerview_item_task_publish_prictice_0".equals(tag)) {
            return new ModuleRecyclerviewItemTaskPublishPricticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recyclerview_item_task_publish_prictice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in the table; null tells the caller that this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Handles layouts whose root is several views. No layout in this mapper has a case here, so for
   * any input the method returns null, or throws when the layout id is known and the first view
   * has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; reading it would otherwise fail
    // on null or throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form: 0 for an unknown id, 1 to 44 for a known one.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a root view's tag string back into a layout id, the inverse of the tag check in
   * getDataBinder. For example, "layout/mine_about_activity_0" gives R.layout.mine_about_activity,
   * which the forward table maps to local id 1. Null and unknown tags both give 0, which Android
   * never uses as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 directly. HashMap accepts a null key, so the lookup below would also miss and
    // give 0; both routes agree.
    if (tag == null) {
      return 0;
    }
    // This access first initialises the InnerLayoutIdLookup holder class and fills its map; it is
    // not loaded before a tag is first resolved. Tags must match exactly, including the "layout/"
    // prefix and the "_0" suffix, so "module_activity_main" alone misses and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a variable id: 36 gives "vm" and 0 gives "_all". SparseArray.get
   * returns null for any id never put, such as 41 or a negative id, and that null goes straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, InnerBrLookup is initialised on its first use here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on, exactly one here: the DataBinderMapperImpl of the base
   * adapters package. A new list and a new mapper are made on each call, so a caller may change
   * the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-name table in a nested class, so under Java's class initialisation rules it
   * is built on first access from convertBrIdToString and never earlier. Ids run densely from 0 to
   * 40, 41 entries in an array created with capacity 42.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(42);

    static {
      // Id 0 maps to "_all" and the other 40 names take ids 1 to 40. Each id is put once, so no
      // entry overwrites another; names that share a stem, such as num, num1 and num2, are still
      // distinct entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "birthday");
      sKeys.put(2, "correct");
      sKeys.put(3, "gender");
      sKeys.put(4, "num");
      sKeys.put(5, "modEnable");
      sKeys.put(6, "teacherScore");
      sKeys.put(7, "finishNum");
      sKeys.put(8, "averageScore");
      sKeys.put(9, "score");
      sKeys.put(10, "listenRate");
      sKeys.put(11, "classuUniqid");
      sKeys.put(12, "school");
      sKeys.put(13, "record");
      sKeys.put(14, "num1");
      sKeys.put(15, "enName");
      sKeys.put(16, "model");
      sKeys.put(17, "id");
      sKeys.put(18, "event");
      sKeys.put(19, "ok");
      sKeys.put(20, "info");
      sKeys.put(21, "num2");
      sKeys.put(22, "manager");
      sKeys.put(23, "ans");
      sKeys.put(24, "nameCn");
      sKeys.put(25, "nameEn");
      sKeys.put(26, "check");
      sKeys.put(27, "avatar");
      sKeys.put(28, "status2");
      sKeys.put(29, "userName");
      sKeys.put(30, "genderName");
      sKeys.put(31, "typeVisible");
      sKeys.put(32, "check2");
      sKeys.put(33, "finishRate");
      sKeys.put(34, "task");
      sKeys.put(35, "testRate");
      sKeys.put(36, "vm");
      sKeys.put(37, "publish");
      sKeys.put(38, "name");
      sKeys.put(39, "studentNum");
      // 40 is the highest variable id. A name added after it takes 41, and the capacity hint above
      // is only a starting size, not a bound.
      sKeys.put(40, "status");
    }
  }

  /**
   * Reverse table from tag string to layout id, read by getLayoutId and, like InnerBrLookup, built
   * on first access. Its keys must be the strings the getDataBinder cases compare against, and its
   * values the R.layout ids in INTERNAL_LAYOUT_ID_LOOKUP. Then a tag resolved here leads back to
   * the case that expects that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 44 given to HashMap is an initial capacity, not a count or a limit; the map resizes as
     * needed while the static block fills it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key is "layout/" plus the layout name plus "_0". A duplicate key would replace the
      // earlier value and leave one layout with no tag that resolves to it.
      sKeys.put("layout/mine_about_activity_0", com.garlebex.teacher.bamboo.R.layout.mine_about_activity);
      sKeys.put("layout/module_activity_account_forget_0", com.garlebex.teacher.bamboo.R.layout.module_activity_account_forget);
      sKeys.put("layout/module_activity_account_login_0", com.garlebex.teacher.bamboo.R.layout.module_activity_account_login);
      sKeys.put("layout/module_activity_account_password_login_0", com.garlebex.teacher.bamboo.R.layout.module_activity_account_password_login);
      sKeys.put("layout/module_activity_account_password_reset_0", com.garlebex.teacher.bamboo.R.layout.module_activity_account_password_reset);
      sKeys.put("layout/module_activity_account_person_0", com.garlebex.teacher.bamboo.R.layout.module_activity_account_person);
      sKeys.put("layout/module_activity_grade_add_student_0", com.garlebex.teacher.bamboo.R.layout.module_activity_grade_add_student);
      sKeys.put("layout/module_activity_grade_detail_0", com.garlebex.teacher.bamboo.R.layout.module_activity_grade_detail);
      sKeys.put("layout/module_activity_grade_notice_detail_0", com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_detail);
      sKeys.put("layout/module_activity_grade_notice_edit_0", com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_edit);
      sKeys.put("layout/module_activity_grade_notice_manager_0", com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_manager);
      sKeys.put("layout/module_activity_grade_notice_publish_0", com.garlebex.teacher.bamboo.R.layout.module_activity_grade_notice_publish);
      sKeys.put("layout/module_activity_main_0", com.garlebex.teacher.bamboo.R.layout.module_activity_main);
      sKeys.put("layout/module_activity_mine_about_0", com.garlebex.teacher.bamboo.R.layout.module_activity_mine_about);
      sKeys.put("layout/module_activity_mine_feed_back_0", com.garlebex.teacher.bamboo.R.layout.module_activity_mine_feed_back);
      sKeys.put("layout/module_activity_mine_personinfo_0", com.garlebex.teacher.bamboo.R.layout.module_activity_mine_personinfo);
      sKeys.put("layout/module_activity_mine_setting_0", com.garlebex.teacher.bamboo.R.layout.module_activity_mine_setting);
      sKeys.put("layout/module_activity_task_add_test_type_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_add_test_type);
      sKeys.put("layout/module_activity_task_click_read_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_click_read);
      sKeys.put("layout/module_activity_task_correct_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_correct);
      sKeys.put("layout/module_activity_task_correct2_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_correct2);
      sKeys.put("layout/module_activity_task_grade_task_list_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_grade_task_list);
      sKeys.put("layout/module_activity_task_listener_read_practice_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_listener_read_practice);
      sKeys.put("layout/module_activity_task_online_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_online);
      sKeys.put("layout/module_activity_task_preview_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_preview);
      sKeys.put("layout/module_activity_task_publish_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish);
      sKeys.put("layout/module_activity_task_publish_book_list_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_list);
      sKeys.put("layout/module_activity_task_publish_book_module_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_book_module);
      sKeys.put("layout/module_activity_task_publish_prictice_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_publish_prictice);
      sKeys.put("layout/module_activity_task_score_list_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_score_list);
      sKeys.put("layout/module_activity_task_student_list_0", com.garlebex.teacher.bamboo.R.layout.module_activity_task_student_list);
      sKeys.put("layout/module_fragment_main_grade_0", com.garlebex.teacher.bamboo.R.layout.module_fragment_main_grade);
      sKeys.put("layout/module_fragment_main_mine_0", com.garlebex.teacher.bamboo.R.layout.module_fragment_main_mine);
      sKeys.put("layout/module_fragment_main_task_0", com.garlebex.teacher.bamboo.R.layout.module_fragment_main_task);
      sKeys.put("layout/module_recyclerview_item_task_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task);
      sKeys.put("layout/module_recyclerview_item_task_books_list_view_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_books_list_view);
      sKeys.put("layout/module_recyclerview_item_task_correct_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_correct);
      sKeys.put("layout/module_recyclerview_item_task_detail_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_detail);
      sKeys.put("layout/module_recyclerview_item_task_grade_task_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_grade_task);
      sKeys.put("layout/module_recyclerview_item_task_grade_task_time_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_grade_task_time);
      sKeys.put("layout/module_recyclerview_item_task_online_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_online);
      sKeys.put("layout/module_recyclerview_item_task_publish_module_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module);
      sKeys.put("layout/module_recyclerview_item_task_publish_module2_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_module2);
      // Last of the 44 pairs, matching the final case of getDataBinder and local id 44 in the
      // forward table.
      sKeys.put("layout/module_recyclerview_item_task_publish_prictice_0", com.garlebex.teacher.bamboo.R.layout.module_recyclerview_item_task_publish_prictice);
    }
  }
}
