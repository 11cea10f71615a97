/*
 * Drives LoanActivity under Robolectric, started with the name 张三, through its views. Tests type
 * an amount into et_money, click views and pick from the term sheet, then read back labels,
 * toasts, dialogs and the rows of the schedule. Helpers idle the main looper after each input so
 * that posted work runs before the asserts, and due() builds the expected dates from today's date.
 */
package com.obrevia.kdfgxxe.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obrevia.kdfgxxe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LoanActivityTest {
    private LoanActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and the name extra has been read before each test.
        activity = Robolectric.buildActivity(LoanActivity.class,
                new Intent().putExtra("name", "张三")).setup().get();
    }

    @Test
    public void opensWithNameRepaymentDayAndFirstTerm() {
        assertEquals("张三", text(activity.findViewById(R.id.tv_name)));
        // The repayment day is today's day of the month, so the expected text is computed when the
        // test runs.
        assertEquals("每月" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "日",
                text(activity.findViewById(R.id.tv_refund_time)));
        // 3个月 is the first of the four term options and shows before any pick.
        assertEquals("3个月", text(activity.findViewById(R.id.tv_loan_time)));
    }

    @Test
    public void backFinishes() {
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindingUnbindsOnce() {
        // This bind gets its own Unbinder; unbinding nulls the bound fields, and a second unbind
        // throws.
        Unbinder unbinder = ButterKnife.bind(activity);
        unbinder.unbind();
        assertNull(activity.tvName);
        assertNull(activity.rvCompleted);
        try {
            unbinder.unbind();
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Bindings already cleared.", e.getMessage());
        }
    }

    @Test
    public void typedAmountShowsScheduleAndBlankHidesIt() {
        type("1000");
        RecyclerView schedule = activity.findViewById(R.id.rv_completed);
        assertEquals(View.VISIBLE, schedule.getVisibility());
        // Three rows, one per month of the default 3个月 term.
        assertEquals(3, schedule.getAdapter().getItemCount());
        // These figures match LoanCalculatorTest for 1000 at 0.1095 over 3 months; each principal
        // is the payment less the interest, e.g. 339.43 − 9.12 = 330.31.
        assertEquals("首期 339.43 9.12 330.31 " + due(1), row(schedule, 0));
        assertEquals("2期 339.43 6.11 333.32 " + due(2), row(schedule, 1));
        assertEquals("3期 339.44 3.06 336.37 " + due(3), row(schedule, 2));
        // An amount of only spaces counts as blank, so the schedule is hidden.
        type("  ");
        assertEquals(View.GONE, schedule.getVisibility());
    }

    @Test
    public void termSheetPickRebuildsSchedule() {
        type("1000");
        Dialog sheet = openSheet();
        assertEquals("借款期限", text(sheet.findViewById(R.id.title)));
        RecyclerView terms = sheet.findViewById(R.id.tvRecycler);
        // Four options: index 1 is 6个月 and index 3 is 1年, which gives the twelve rows checked
        // below.
        assertEquals(4, terms.getAdapter().getItemCount());
        String[] options = {"3个月", "6个月", "9个月", "1年"};
        for (int i = 0; i < options.length; i++) {
            assertEquals(options[i], row(terms, i));
        }
        RecyclerView schedule = activity.findViewById(R.id.rv_completed);
        pick(sheet, 1);
        // Picking a term closes the sheet.
        assertFalse(sheet.isShowing());
        assertEquals("6个月", text(activity.findViewById(R.id.tv_loan_time)));
        assertEquals(6, schedule.getAdapter().getItemCount());
        assertTrue(row(schedule, 5).startsWith("6期 172.07 "));
        // A fresh sheet is opened for the second pick, since picking closed the first one.
        pick(openSheet(), 3);
        assertEquals(12, schedule.getAdapter().getItemCount());
        assertTrue(row(schedule, 11).startsWith("12期 88.45 "));
    }

    @Test
    public void termPickWithoutAmountOnlyChangesLabel() {
        // 元 gives no amount, so the schedule never gets an adapter and the pick only changes the
        // label.
        type("元");
        pick(openSheet(), 2);
        assertEquals("9个月", text(activity.findViewById(R.id.tv_loan_time)));
        assertNull(activity.<RecyclerView>findViewById(R.id.rv_completed).getAdapter());
    }

    @Test
    public void submitAsksForAmountOrConfirms() {
        click(activity.findViewById(R.id.tv_submit));
        // With nothing typed, only the toast appears and no dialog opens.
        assertEquals("请输入借款金额", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        type("1000");
        click(activity.findViewById(R.id.tv_submit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("提交成功,请耐心等待审核", text(dialog.findViewById(R.id.tv_message)));
        assertEquals("确定", text(dialog.findViewById(R.id.btn_confirm)));
        assertEquals("取消", text(dialog.findViewById(R.id.btn_cancel)));
        // Confirm closes the dialog, so the test submits again to reach cancel.
        click(dialog.findViewById(R.id.btn_confirm));
        assertFalse(dialog.isShowing());

        click(activity.findViewById(R.id.tv_submit));
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
    }

    private Dialog openSheet() {
        // Clicking ll_time opens the term sheet, which becomes the latest dialog.
        click(activity.findViewById(R.id.ll_time));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void pick(Dialog sheet, int position) {
        RecyclerView terms = sheet.findViewById(R.id.tvRecycler);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so
        // position must be one the sheet shows.
        click(terms.findViewHolderForAdapterPosition(position).itemView);
    }

    private void type(String amount) {
        activity.<TextView>findViewById(R.id.et_money).setText(amount);
        // Idling runs the work that the text change posted to the main looper before any assert
        // reads the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ButterKnife's debouncing listener takes the next click only once the main looper has run. */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** A row as the list shows it: its texts joined by spaces. */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Binding a fresh holder reads any row, including ones the list has not laid out, without
        // scrolling.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        // Term rows are a single TextView, while schedule rows are a group whose children are read
        // in order.
        if (holder.itemView instanceof TextView) {
            return text(holder.itemView);
        }
        ViewGroup row = (ViewGroup) holder.itemView;
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            // No space goes before the first child, so a row reads like "首期 339.43 9.12 330.31"
            // followed by the date.
            texts.append(i == 0 ? "" : " ").append(text(row.getChildAt(i)));
        }
        return texts.toString();
    }

    private static String due(int months) {
        Calendar date = Calendar.getInstance();
        // Calendar.add keeps the day and pins it to the month's last day when needed, as
        // CompletedBean does, and the yyyy-MM-dd pattern matches getDueDate.
        date.add(Calendar.MONTH, months);
        return new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
    }
}
