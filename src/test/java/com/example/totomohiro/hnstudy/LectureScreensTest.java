/*
 * Robolectric tests for the lecture list and the lecture details screen, plus tests that call the
 * details presenter directly. Each test first seeds the stub server's in-memory store with
 * lectures, users and comments through the helpers at the end. Those helpers share one id counter,
 * so lecture and comment ids never collide. The screens then load from that store. Because rows
 * arrive asynchronously, the tests wait on adapter counts or text, then idle the main looper so
 * view holders exist before they are read. The presenter tests swap the screen for a Recorder view
 * that turns each callback into a string, so server-side rules can be checked in the order the
 * answers come back.
 */
package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.adapter.lecture.CommentListAdapter;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureCommentListBean;
import com.example.totomohiro.hnstudy.entity.course.lecture.LectureDetailsBean;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsActivity;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsInteractor;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsPresenter;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsView;
import com.example.totomohiro.hnstudy.ui.lecture.details.comment.LectureCommentFragment;
import com.example.totomohiro.hnstudy.ui.lecture.list.LectureListActivity;
import com.example.totomohiro.hnstudy.ui.video.MyJzvdStd2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.Store;

/** The lecture list and the lecture details screen: player, description tab and comment tab. */
@RunWith(RobolectricTestRunner.class)
public class LectureScreensTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    /**
     * The stub server's store, shared with the screens under test; anything added here before a
     * screen loads shows up in its next response.
     */
    private Store store;
    private Store.User me;
    private Store.User other;
    /**
     * One counter for both lecture and comment ids; the first id handed out is 91001.
     */
    private int nextId = 91000;

    /** Signs in the seed user and adds a second user who writes comments. */
    @Before
    public void signIn() {
        store = rule.server.store();
        // Signing in comes first, because the comment calls need a session and the
        // delete-visibility checks compare against this user.
        rule.signIn();
        me = store.userByMobile("13800000001");
        // A second author, so that rows owned by someone else can be told apart from the signed-in
        // user's rows.
        other = user("u-lecture-other", "13900000062", "小红");
    }

    // ---- lecture list ----

    @Test
    public void theListShowsTheFirstPageAndATapOpensTheLecture() {
        // lectures(3) makes ids 91001 to 91003, created 3, 2 and 1 days ago, so index 2 is the
        // newest.
        List<Store.Lecture> lectures = lectures(3);
        LectureListActivity activity = Robolectric.buildActivity(LectureListActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.lectureRecycler);
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == 3);
        // Idling after the count is reached lets the RecyclerView lay out, otherwise
        // findViewHolderForAdapterPosition returns null.
        layout();

        assertEquals("大咖讲堂", ((TextView) activity.findViewById(R.id.titlePublic)).getText().toString());
        View first = recycler.findViewHolderForAdapterPosition(0).itemView;
        // newest first
        assertEquals(lectures.get(2).lectureName, text(first, R.id.videoTitle));
        assertEquals(lectures.get(2).professor, text(first, R.id.videoAddress));
        first.findViewById(R.id.videoLayout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LectureDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lectures.get(2).lectureId, next.getIntExtra("lectureId", 0));
    }

    @Test
    public void pullToRefreshReloadsThePageAndLoadMoreAppendsTheNext() {
        List<Store.Lecture> lectures = lectures(20);
        LectureListActivity activity = Robolectric.buildActivity(LectureListActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.lectureRecycler);
        // With 20 lectures seeded, the first page stops at 15 rows.
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == 15);
        layout();

        // a load-more without network keeps the rows and lets the next one ask for page 2 again
        recycler.scrollToPosition(14);
        layout();
        rule.offline(true);
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The failed load-more is allowed to finish while still offline; the list must stay
        // visible rather than switch to the empty layout.
        rule.settle();
        assertEquals(View.VISIBLE, recycler.getVisibility());
        rule.offline(false);

        // scrolling to the end asks for page 2 (15 a page): the 5 remaining lectures are appended, none twice
        recycler.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == 20);
        recycler.scrollToPosition(19);
        layout();
        // lectures.get(0) is the oldest (20 days ago), so with newest-first ordering it ends up at
        // position 19.
        assertEquals(lectures.get(0).lectureName, text(recycler.findViewHolderForAdapterPosition(19).itemView, R.id.videoTitle));

        // a new lecture appears; a pull at the top reloads page 1
        recycler.scrollToPosition(0);
        layout();
        // lecture(-1) gets a creation time one day in the future, so it sorts above every seeded
        // lecture.
        Store.Lecture added = lecture(-1);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag from y=10 to y=400 over 400 ms gives the downward pull that starts a
        // refresh at the top of the list.
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 50, 400, 0));
        recycler.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 50, 400, 0));
        // The refresh replaces the rows with page 1 (15 rows) instead of adding 21, so the count
        // returning to 15 shows a reload, not an append.
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == 15);
        layout();
        assertEquals(added.lectureName, text(recycler.findViewHolderForAdapterPosition(0).itemView, R.id.videoTitle));
    }

    @Test
    public void anEmptyListShowsTheEmptyLayout() {
        // Clearing the store before the screen starts makes the first page come back empty.
        store.lectures.clear();
        LectureListActivity activity = Robolectric.buildActivity(LectureListActivity.class).setup().get();
        View empty = activity.findViewById(R.id.nullLayout);
        rule.waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.lectureRecycler).getVisibility());
    }

    // ---- lecture details ----

    @Test
    public void detailsSetUpThePlayerAndTheDescriptionTab() {
        Store.Lecture l = lecture(0);
        LectureDetailsActivity activity = details(l);
        TextView title = activity.findViewById(R.id.titlePublic);
        rule.waitUntil(() -> l.lectureName.equals(title.getText().toString()));

        MyJzvdStd2 player = activity.findViewById(R.id.videoplayer);
        // The player's URL is the media host prefix joined to the lecture's relative lectureUrl.
        assertEquals("https://media.lecture-host.example/" + l.lectureUrl, player.jzDataSource.getCurrentUrl().toString());
        TabLayout tabs = activity.findViewById(R.id.tablayoutDetails);
        assertEquals("文字", tabs.getTabAt(0).getText().toString());
        assertEquals("评论", tabs.getTabAt(1).getText().toString());
        TextView desc = activity.findViewById(R.id.lectureDesc);
        // The description is filled in asynchronously, separately from the title, so it needs its
        // own wait.
        rule.waitUntil(() -> l.lectureDesc.equals(desc.getText().toString()));
    }

    @Test
    public void anUnknownLectureReportsTheServersMessage() {
        // No lecture gets id 4242, since the counter starts above 91000, so the server answers
        // with an error.
        LectureDetailsActivity activity = Robolectric.buildActivity(LectureDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LectureDetailsActivity.class).putExtra("lectureId", 4242)).setup().get();
        rule.waitUntil(() -> "讲座不存在".equals(ShadowToast.getTextOfLatestToast()));
        // After the error the title keeps its initial empty text.
        assertEquals("", ((TextView) activity.findViewById(R.id.titlePublic)).getText().toString());
    }

    @Test
    public void theCommentTabListsCommentsWithTheirReplies() {
        Store.Lecture l = lecture(0);
        // Times are 3, 2, 1 and 0 hours ago; among the two top-level comments the older one,
        // "讲得很好", is expected first.
        Store.Comment theirs = comment(l, other, "讲得很好", 0, 3);
        comment(l, me, "同意", theirs.commentId, 2);
        comment(l, other, "谢谢", theirs.commentId, 1);
        comment(l, me, "学到了", 0, 0);
        // The count of 2 covers top-level comments only; the two replies do not get rows of their
        // own.
        RecyclerView list = commentTab(details(l), 2);

        View first = row(list, 0);
        assertEquals("讲得很好", text(first, R.id.contentText));
        assertEquals("小红", text(first, R.id.nameText));
        assertEquals("展开2条回复", text(first, R.id.commentSubText));
        // The delete button shows only on rows written by the signed-in user, so it is hidden for
        // the other user's comment.
        assertEquals(View.GONE, first.findViewById(R.id.delete).getVisibility());
        assertEquals("学到了", text(row(list, 1), R.id.contentText));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.delete).getVisibility());

        first.findViewById(R.id.commentSubLayout).performClick();
        layout();
        // The row is fetched again after the toggle because expanding may rebind or replace the
        // row's view.
        first = row(list, 0);
        assertEquals("收起", text(first, R.id.commentSubText));
        ListView replies = first.findViewById(R.id.subListView);
        assertEquals(View.VISIBLE, replies.getVisibility());
        assertEquals(2, replies.getAdapter().getCount());
        // Asking the adapter for the view directly avoids depending on whether the nested ListView
        // has laid out its children.
        View reply = replies.getAdapter().getView(0, null, replies);
        assertEquals("同意", text(reply, R.id.contentSubText));
        assertEquals(View.VISIBLE, reply.findViewById(R.id.delete).getVisibility());
    }

    @Test
    public void postingACommentAddsIt() {
        Store.Lecture l = lecture(0);
        comment(l, other, "讲得很好", 0, 1);
        RecyclerView list = commentTab(details(l), 1);

        list.getRootView().findViewById(R.id.commentLayout).performClick();
        // The padded input is expected to be stored trimmed, as the assertion on added.content
        // checks.
        submit("  受益匪浅  ");
        // The new comment is the newest, so it becomes the second row after the older seeded one.
        rule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("发表成功", ShadowToast.getTextOfLatestToast());
        Store.Comment added = last();
        assertEquals("受益匪浅", added.content);
        assertEquals(me.userId, added.userId);
        assertEquals(0, added.parentId);
        layout();
        assertEquals("受益匪浅", text(row(list, 1), R.id.contentText));
    }

    @Test
    public void replyingAddsTheReplyUnderTheCommentAndNamesItsAuthor() {
        Store.Lecture l = lecture(0);
        Store.Comment theirs = comment(l, other, "讲得很好", 0, 1);
        RecyclerView list = commentTab(details(l), 1);

        // Replying from a row opens the same popup, but with a hint that names that row's author.
        row(list, 0).findViewById(R.id.addCommentBtn).performClick();
        assertEquals("@小红（300字以内）", popupEdit().getHint().toString());
        submit("说得对");
        rule.waitUntil(() -> "发表成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.Comment reply = last();
        // A reply stores the comment it answers as parentId and that comment's author as
        // replyUserId.
        assertEquals(theirs.commentId, reply.parentId);
        assertEquals(other.userId, reply.replyUserId);
        assertEquals(me.userId, reply.userId);

        // the reloaded list opens the replied-to comment
        rule.waitUntil(() -> { layout(); return "收起".equals(text(row(list, 0), R.id.commentSubText)); });
        assertEquals(1, ((ListView) row(list, 0).findViewById(R.id.subListView)).getAdapter().getCount());
        // The reply joins the thread, so the count of top-level rows stays at 1.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyCommentIsRefused() {
        Store.Lecture l = lecture(0);
        RecyclerView list = commentTab(details(l), 0);
        // With zero comments the comment tab shows its empty layout.
        assertEquals(View.VISIBLE, list.getRootView().findViewById(R.id.nullLayout).getVisibility());
        int before = store.comments.size();

        list.getRootView().findViewById(R.id.commentLayout).performClick();
        // Whitespace-only input is refused on the device: a toast appears at once and the popup
        // stays open.
        PopupWindow popup = submit("   ");
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        // Idling lets any posted request run, so an unchanged store size shows that nothing was
        // sent.
        idle();
        assertEquals(before, store.comments.size());
    }

    @Test
    public void aLikeRaisesTheCountOnce() {
        Store.Lecture l = lecture(0);
        Store.Comment theirs = comment(l, other, "讲得很好", 0, 1);
        // A like from another user already exists, so the shown count starts at 1.
        theirs.diggUserIds.add(other.userId);
        RecyclerView list = commentTab(details(l), 1);
        View row = row(list, 0);
        assertEquals("1", text(row, R.id.goodNumText));

        row.findViewById(R.id.goodImg).performClick();
        // The count is checked before any wait, so the row updates before the server answers.
        assertEquals("2", text(row, R.id.goodNumText));
        rule.waitUntil(() -> theirs.diggUserIds.contains(me.userId));
        // Exactly one new like id is stored: the signed-in user's, added to the existing one.
        assertEquals(2, theirs.diggUserIds.size());
    }

    @Test
    public void deletingOnesOwnCommentRemovesIt() {
        Store.Lecture l = lecture(0);
        comment(l, other, "讲得很好", 0, 2);
        Store.Comment mine = comment(l, me, "学到了", 0, 1);
        RecyclerView list = commentTab(details(l), 2);

        // Row 1 is the signed-in user's comment, which is 1 hour old against 2 hours for the
        // other.
        row(list, 1).findViewById(R.id.delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定删除此条评论？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        rule.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // store.comment returns null once the comment has been removed from the store.
        assertNull(store.comment(mine.commentId));
        layout();
        assertEquals("讲得很好", text(row(list, 0), R.id.contentText));
    }

    @Test
    public void aDeleteThatFailsLeavesTheNextNewCommentShownAsAdded() {
        Store.Lecture l = lecture(0);
        comment(l, me, "学到了", 0, 1);
        RecyclerView list = commentTab(details(l), 1);
        List<Integer> removed = new ArrayList<>();
        // This observer records every removal the adapter announces, so the final check can prove
        // that no row was removed.
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                removed.add(start);
            }
        });
        rule.offline(true);
        row(list, 0).findViewById(R.id.delete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The delete request is allowed to fail before the connection comes back.
        rule.settle();
        rule.offline(false);

        list.getRootView().findViewById(R.id.commentLayout).performClick();
        submit("受益匪浅");
        rule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        layout();
        // The comment whose delete failed keeps row 0, and the new one is appended after it.
        assertEquals("学到了", text(row(list, 0), R.id.contentText));
        assertEquals("受益匪浅", text(row(list, 1), R.id.contentText));
        assertTrue(removed.isEmpty());
    }

    @Test
    public void aRowBoundAgainForACommentWithoutAReplyListHidesTheReplyToggle() {
        Store.Lecture l = lecture(0);
        Store.Comment theirs = comment(l, other, "讲得很好", 0, 2);
        comment(l, me, "同意", theirs.commentId, 1);
        RecyclerView list = commentTab(details(l), 1);
        CommentListAdapter.MyHolder holder = (CommentListAdapter.MyHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.commentSubLayout).getVisibility());

        // A reload brings a comment that carries no reply list; the row's holder is bound to it.
        LectureCommentListBean reload = new LectureCommentListBean();
        LectureCommentListBean.DataBean plain = new LectureCommentListBean.DataBean();
        plain.setUserId(other.userId);
        plain.setContent("没有回复");
        reload.setData(new ArrayList<>(Collections.singletonList(plain)));
        // The comment tab lives as a fragment of the details activity, so the list's context is
        // cast back to reach its fragment manager.
        for (Fragment f : ((LectureDetailsActivity) list.getContext()).getSupportFragmentManager().getFragments()) {
            if (f instanceof LectureCommentFragment) {
                ((LectureCommentFragment) f).onGetCommentListSuccess(reload);
            }
        }
        // Binding by hand reuses the holder that showed the toggle before, which is the
        // recycled-row case being tested.
        list.getAdapter().onBindViewHolder(holder, 0);
        assertEquals("没有回复", text(holder.itemView, R.id.contentText));
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.commentSubLayout).getVisibility());
    }

    // ---- comment rules, through the presenter the screens use ----

    @Test
    public void aLikeCountsOncePerUser() {
        Store.Lecture l = lecture(0);
        Store.Comment theirs = comment(l, other, "讲得很好", 0, 1);
        Recorder view = recorder();
        // The two likes are sent one after the other, each after the previous answer, so the
        // results list keeps their order.
        view.presenter.diggComment(theirs.commentId);
        rule.waitUntil(() -> view.results.size() == 1);
        view.presenter.diggComment(theirs.commentId);
        rule.waitUntil(() -> view.results.size() == 2);
        assertEquals("digg ok", view.results.get(0));
        assertEquals("digg error 您已经赞过了", view.results.get(1));
        // The refused second like leaves only one liker id stored.
        assertEquals(1, theirs.diggUserIds.size());
    }

    @Test
    public void onlyTheAuthorMayDeleteAndAReplyGoesWithItsComment() {
        Store.Lecture l = lecture(0);
        Store.Comment theirs = comment(l, other, "讲得很好", 0, 2);
        Store.Comment myReply = comment(l, me, "同意", theirs.commentId, 1);
        Store.Comment mine = comment(l, me, "学到了", 0, 1);
        comment(l, other, "谢谢", mine.commentId, 0);
        Recorder view = recorder();

        // The other user's comment is refused with the server's message and stays in the store.
        view.presenter.deleteComment(theirs.commentId);
        rule.waitUntil(() -> view.results.size() == 1);
        assertEquals("delete error 只能删除自己的评论", view.results.get(0));
        assertNotNull(store.comment(theirs.commentId));

        view.presenter.deleteComment(myReply.commentId);
        view.presenter.deleteComment(mine.commentId);
        // Both deletes are started before waiting; only the third result, index 2, is checked for
        // success.
        rule.waitUntil(() -> view.results.size() == 3);
        assertEquals("delete ok", view.results.get(2));
        assertNull(store.comment(myReply.commentId));
        assertNotNull(store.comment(theirs.commentId));
        // deleting a comment takes its replies along
        for (Store.Comment c : store.comments) {
            // No comment with mine's id or with mine as its parent is left, so its reply was
            // removed with it.
            assertFalse(c.parentId == mine.commentId || c.commentId == mine.commentId);
        }
    }

    @Test
    public void aReplyToAReplyJoinsTheThreadAndAMissingTargetIsRefused() throws Exception {
        Store.Lecture l = lecture(0);
        Store.Comment theirs = comment(l, other, "讲得很好", 0, 2);
        Store.Comment reply = comment(l, other, "补充一点", theirs.commentId, 1);
        Recorder view = recorder();

        // parentId points at a reply, not at a top-level comment.
        view.presenter.addComment(new JSONObject().put("lectureId", l.lectureId).put("content", "好的")
                .put("parentId", reply.commentId).put("replyUserId", reply.userId));
        rule.waitUntil(() -> view.results.size() == 1);
        assertEquals("add ok", view.results.get(0));
        // The server moves the new comment up to the thread's top-level comment, and replyUserId
        // stays the reply's author.
        assertEquals(theirs.commentId, last().parentId);
        assertEquals(other.userId, last().replyUserId);

        int before = store.comments.size();
        // Comment id 4242 does not exist, so the reply is refused and nothing is stored.
        view.presenter.addComment(new JSONObject().put("lectureId", l.lectureId).put("content", "好的").put("parentId", 4242));
        rule.waitUntil(() -> view.results.size() == 2);
        assertEquals("add error 回复的评论不存在", view.results.get(1));
        assertEquals(before, store.comments.size());
    }

    // ---- helpers ----

    private Store.User user(String id, String mobile, String name) {
        Store.User u = new Store.User();
        u.userId = id;
        u.mobile = mobile;
        u.name = name;
        // The user is added to the store so the server can resolve the name shown on that user's
        // comments.
        store.users.add(u);
        return u;
    }

    /** n lectures, oldest first in the returned list. */
    private List<Store.Lecture> lectures(int n) {
        store.lectures.clear();
        List<Store.Lecture> out = new ArrayList<>();
        for (int i = n; i > 0; i--) {
            out.add(lecture(i));
        }
        return out;
    }

    private Store.Lecture lecture(int daysAgo) {
        Store.Lecture l = new Store.Lecture();
        // Pre-increment, so the first lecture gets 91001.
        l.lectureId = ++nextId;
        l.lectureName = "讲座" + l.lectureId;
        l.lectureUrl = "lectures/" + l.lectureId + ".mp4";
        l.lectureDesc = "讲座" + l.lectureId + "的介绍";
        l.lectureCoverUrl = "https://media.lecture-host.example/cover.png?id=" + l.lectureId;
        l.professor = "王教授";
        l.professorDesc = "大学教授";
        // A negative daysAgo puts the creation time in the future.
        l.createTime = System.currentTimeMillis() - daysAgo * Store.DAY;
        store.lectures.add(l);
        return l;
    }

    /**
     * For a reply the parent must already be in the store; store.comment would return null for a
     * missing id and the .userId read would throw.
     */
    private Store.Comment comment(Store.Lecture l, Store.User author, String content, int parentId, int hoursAgo) {
        Store.Comment c = new Store.Comment();
        c.commentId = ++nextId;
        c.lectureId = l.lectureId;
        c.userId = author.userId;
        c.content = content;
        c.parentId = parentId;
        if (parentId != 0) {
            c.replyUserId = store.comment(parentId).userId;
        }
        // The long literal keeps hours times milliseconds in long arithmetic.
        c.createTime = System.currentTimeMillis() - hoursAgo * 3600_000L;
        store.comments.add(c);
        return c;
    }

    private Store.Comment last() {
        // The newest comment is read from the end, so the server is expected to append new
        // comments to the list.
        return store.comments.get(store.comments.size() - 1);
    }

    private LectureDetailsActivity details(Store.Lecture l) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LectureDetailsActivity.class).putExtra("lectureId", l.lectureId);
        return Robolectric.buildActivity(LectureDetailsActivity.class, intent).setup().get();
    }

    /** Taps the "评论" tab and waits for the list to hold `count` comments. */
    private RecyclerView commentTab(LectureDetailsActivity activity, int count) {
        TabLayout tabs = activity.findViewById(R.id.tablayoutDetails);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).performClick();
        layout();
        // Confirms the pager moved to page 1 before the fragment's list is read.
        assertEquals(1, ((ViewPager) activity.findViewById(R.id.pagerPersonalDetails)).getCurrentItem());
        RecyclerView list = activity.findViewById(R.id.recyclerComment);
        // Both conditions must hold together: the row count matches, and the empty layout shows
        // exactly when the count is 0.
        rule.waitUntil(() -> list.getAdapter().getItemCount() == count
                && (count == 0) == (activity.findViewById(R.id.nullLayout).getVisibility() == View.VISIBLE));
        layout();
        return list;
    }

    /** Scrolls the row into view, as a user would, and returns it. */
    private View row(RecyclerView list, int position) {
        // Scrolling first makes the holder exist, because findViewHolderForAdapterPosition returns
        // null for rows that are not laid out.
        list.scrollToPosition(position);
        layout();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private EditText popupEdit() {
        return popup().getContentView().findViewById(R.id.commentEdit);
    }

    private PopupWindow popup() {
        // Reads the most recent popup window the application has shown, which is the comment
        // input.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the text into the open comment popup and taps "发表". */
    private PopupWindow submit(String text) {
        PopupWindow popup = popup();
        // Fails early if no popup is open, instead of typing into a stale one.
        assertTrue(popup.isShowing());
        popupEdit().setText(text);
        popup.getContentView().findViewById(R.id.submitBtn).performClick();
        return popup;
    }

    /** A presenter with a recording view; a running screen is needed, as HttpFactory reads the token through it. */
    private Recorder recorder() {
        // The started list activity is not kept; see the comment above for why it is needed.
        Robolectric.buildActivity(LectureListActivity.class).setup();
        return new Recorder();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lets posted work and the next frames run, so lists lay out their rows. */
    private static void idle() {
        // Advances the main looper's clock by 500 ms and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Kept as a separate name so that calls read as a layout pass; it only idles.
     */
    private static void layout() {
        idle();
    }

    /** Records each presenter result as "<call> ok" or "<call> error <message>". */
    private static final class Recorder implements LectureDetailsView {
        /**
         * Results are appended in the order the presenter's callbacks arrive.
         */
        final List<String> results = new ArrayList<>();
        /**
         * The presenter uses the real interactor, so its calls go to the stub server.
         */
        final LectureDetailsPresenter presenter = new LectureDetailsPresenter(new LectureDetailsInteractor(), this);

        public void onGetLectureDetailsSuccess(LectureDetailsBean bean) { results.add("details ok"); }
        public void onGetLectureDetailsError(String message) { results.add("details error " + message); }
        public void onGetCommentListSuccess(LectureCommentListBean bean) { results.add("list ok"); }
        public void onGetCommentListError(String message) { results.add("list error " + message); }
        public void onCommentAddSuccess(PublicBean bean) { results.add("add ok"); }
        public void onCommentAddError(String message) { results.add("add error " + message); }
        public void onCommentDiggSuccess(PublicBean bean) { results.add("digg ok"); }
        public void onCommentDiggError(String message) { results.add("digg error " + message); }
        public void onCommentDeleteSuccess(PublicBean bean) { results.add("delete ok"); }
        public void onCommentDeleteError(String message) { results.add("delete error " + message); }
    }
}
