/*
 * Shows a loan form for the borrower named in the launching Intent and turns the typed amount and
 * a chosen term into a month-by-month repayment list. Edits to the amount and term picks in the
 * bottom sheet both go through updateLoanCalculation, which checks for digits and hands off to
 * showRepaymentList. That method asks LoanCalculator for the payment, the total interest and
 * per-month maps, then fills rvCompleted with one CompletedBean per period. The chosen term is
 * kept only as the text of tvLoanTime. The repayment day comes from today's date, read once in
 * onCreate.
 */
package com.obrevia.kdfgxxe.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrevia.kdfgxxe.R;
import com.obrevia.kdfgxxe.app.App;
import com.obrevia.kdfgxxe.base.BaseActivity;
import com.obrevia.kdfgxxe.bean.CompletedBean;
import com.obrevia.kdfgxxe.greendao.db.UserDao;
import com.obrevia.kdfgxxe.ui.adapter.LoanTermAdapter;
import com.obrevia.kdfgxxe.ui.adapter.RepaymentAdapter;
import com.obrevia.kdfgxxe.utils.ConfirmDialog;
import com.obrevia.kdfgxxe.utils.LoanCalculator;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoanActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_loan_time)
    TextView tvLoanTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rv_completed)
    RecyclerView rvCompleted;
    /**
     * Created in initTermDialog over termOptions. onCreate and the item listener read its data, so
     * it must exist before setTermClickListener runs and before the initial tvLoanTime text is
     * set.
     */
    private LoanTermAdapter termAdapter;
    private List<String> purposeOptions = new ArrayList<>(Arrays.asList(
            "日常消费", "购车", "购房", "教育培训", "其他"));
    private int termIndex = 1;
    /**
     * These exact strings are compared with equals in updateLoanCalculation and showRepaymentList,
     * so a relabelled option falls through to the branch that builds nothing.
     */
    private List<String> termOptions = new ArrayList<>(Arrays.asList("3个月", "6个月", "9个月", "1年"));
    private BottomSheetDialog termDialog;
    private String borrowerName;
    /**
     * Today's date parts, set once by initRefundDate. Each repayment row uses the same year and
     * day and takes currentMonth plus its period number.
     */
    private Integer currentYear;
    private Integer currentMonth;
    private Integer currentDay;
    /**
     * greenDAO access to the user table, taken from the App singleton's DaoSession.
     */
    private UserDao userDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        // Must follow setContentView so the bound ids exist in the view tree. Every later step
        // reads the bound views.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Without a "name" extra this is null, and TextView shows empty text for null.
        borrowerName = intent.getStringExtra("name");
        tvName.setText(borrowerName);
        addMoneyWatcher(etMoney);
        // Sets the date fields that row dates depend on before any schedule can be built.
        initRefundDate();
        // Creates termAdapter. setTermClickListener and the text set below dereference it, so this
        // call must come first.
        initTermDialog();
        setTermClickListener();
        addMoneyWatcher(etMoney);
        userDao = App.getInstance().getDaoSession().getUserDao();
        // The form opens on the first option, the three-month term.
        tvLoanTime.setText(termAdapter.getData().get(0));
    }

    /**
     * After every edit, non-blank amount text recomputes and shows the schedule, while blank or
     * whitespace-only text hides it. The listener reads etMoney directly rather than the Editable
     * passed to it.
     */
    private void addMoneyWatcher(EditText et) {
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (etMoney.getText().toString().trim().length() > 0) {
                    updateLoanCalculation();
                    //显示还款列表
                    rvCompleted.setVisibility(View.VISIBLE);
                } else {
                    rvCompleted.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the term picker once. The ll_time click shows this same dialog each time, so the
     * adapter and its listener persist across openings.
     */
    private void initTermDialog() {
        termDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.sheetdialog_item, null);
        RecyclerView rvRecycler = view.findViewById(R.id.tvRecycler);
        TextView tvTitle = view.findViewById(R.id.title);
        tvTitle.setText("借款期限");
        rvRecycler.setLayoutManager(new LinearLayoutManager(this));
        termAdapter = new LoanTermAdapter(termOptions);
        rvRecycler.setAdapter(termAdapter);
        termDialog.setContentView(view);
    }

    /**
     * Picking a term closes the sheet and writes the label into tvLoanTime, the only place the
     * choice is stored. It then recomputes with whatever amount is currently typed.
     */
    private void setTermClickListener() {
        termAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                termDialog.dismiss();
                tvLoanTime.setText(termAdapter.getData().get(position));
                // With no digits in the amount field this returns early, so only the label
                // changes.
                updateLoanCalculation();
            }
        });
    }

    /**
     * Guards showRepaymentList: it returns before any schedule is built when the amount holds no
     * digit run, which is the precondition showRepaymentList relies on. The rate 0.1095 and the
     * month counts match those used there.
     */
    private void updateLoanCalculation() {
        String loanTime = tvLoanTime.getText().toString();//获取输入的贷款期限
        // Only the first run of digits is read, so "12.5" gives 12 and "1,000" gives 1. Text with
        // no digit builds no schedule.
        Pattern continuousNumberPattern = Pattern.compile("\\d+");
        Matcher m = continuousNumberPattern.matcher(etMoney.getText().toString());
        if (!m.find()) return;
        // The text is a pure digit run, so Double.valueOf cannot throw NumberFormatException. A
        // very long run yields a huge or infinite double instead.
        double loan = Double.valueOf(m.group());
        // Each label maps to its month count of 3, 6, 9 or 12 at the same fixed rate.
        if (loanTime.equals("3个月")) {
            double totalInterest = LoanCalculator.getTotalInterest(loan, 0.1095, 3);
            double monthlyPayment = LoanCalculator.getMonthlyPayment(loan, 0.1095, 3);
        } else if (loanTime.equals("6个月")) {
            double totalInterest = LoanCalculator.getTotalInterest(loan, 0.1095, 6);
            double monthlyPayment = LoanCalculator.getMonthlyPayment(loan, 0.1095, 6);
        } else if (loanTime.equals("9个月")) {
            double totalInterest = LoanCalculator.getTotalInterest(loan, 0.1095, 9);
            double monthlyPayment = LoanCalculator.getMonthlyPayment(loan, 0.1095, 9);
        } else if (loanTime.equals("1年")) {
            double totalInterest = LoanCalculator.getTotalInterest(loan, 0.1095, 12);
            double monthlyPayment = LoanCalculator.getMonthlyPayment(loan, 0.1095, 12);
        }
        // Reached even when the label matches no branch. showRepaymentList then returns without
        // touching the list.
        showRepaymentList();
    }

    //初始化还款日
    private void initRefundDate() {
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
        currentYear = Integer.valueOf(date.substring(0, 4));
        currentMonth = Integer.valueOf(date.substring(5, 7));
        currentDay = Integer.valueOf(date.substring(8, 10));
        tvRefundTime.setText("每月" + currentDay + "日");
    }

    //显示还款列表
    private void showRepaymentList() {
        String loanTime = tvLoanTime.getText().toString();
        List<CompletedBean> list = new ArrayList<>(); //用于RecyclerView添加数据
        Pattern continuousNumberPattern = Pattern.compile("\\d+");
        Matcher m = continuousNumberPattern.matcher(etMoney.getText().toString());
        m.find();
        double loan = Double.valueOf(m.group()); //把输入数据提出来，转成double
        LinearLayoutManager manager;
        RepaymentAdapter adapter;
        if (loanTime.equals("3个月")) {
            double totalInterest = LoanCalculator.getTotalInterest(loan, 0.1095, 3);//总利息
            double monthlyPayment = LoanCalculator.getMonthlyPayment(loan, 0.1095, 3);//还款额
            // The last installment is the whole repayment minus n-1 equal payments, rounded
            // half-up to cents, so it absorbs rounding. For instance, with a loan of 1000,
            // getTotalInterest returning 30.00 and getMonthlyPayment returning 343.33, the first
            // two rows show 343.33 and 3期 shows 1030 - 686.66 = 343.34.
            BigDecimal bigDecimal = new BigDecimal(totalInterest + loan - 2 * monthlyPayment).setScale(2, BigDecimal.ROUND_HALF_UP);
            double lastPayment = bigDecimal.doubleValue();//最后一期还款额,保留两位小数

            //把Map集合的利息放到泛型为Map.Entry的list里，进行排序
            Map<Integer, BigDecimal> interestMap = LoanCalculator.getMonthlyInterest(loan, 0.1095, 3);
            //把map集合item转成list,然后再迭代
            List<Map.Entry<Integer, BigDecimal>> interestToList = new ArrayList<>(interestMap.entrySet());
            //仅放利息列表
            List<String> interestList = new ArrayList<>();
            //把list里的元素排序为降序
            Collections.sort(interestToList, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> a, Map.Entry<Integer, BigDecimal> b) {
                    // Reversed operands give descending order, so the Integer keys are ignored and
                    // the largest interest lands at index 0. The sort is stable, so entries with
                    // equal values keep the map's iteration order.
                    return b.getValue().compareTo(a.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> mapping : interestToList) {
                interestList.add(String.valueOf(mapping.getValue()));
            }

            //把Map集合的本金放到泛型为Map.Entry的list里，仅由value生成泛型为string的新list
            Map<Integer, BigDecimal> loanMap = LoanCalculator.getMonthlyPrincipal(loan, 0.1095, 3);
            // Principal is sorted ascending, the opposite of interest, so row 1 pairs the largest
            // interest with the smallest principal.
            List<Map.Entry<Integer, BigDecimal>> loanToList = new ArrayList<>(loanMap.entrySet());
            List<String> principalList = new ArrayList<>();
            Collections.sort(loanToList, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> a, Map.Entry<Integer, BigDecimal> b) {
                    return a.getValue().compareTo(b.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> mapping : loanToList) {
                principalList.add(String.valueOf(mapping.getValue()));
            }
            // Rows pair the two lists by sorted rank, not by map key. Each list needs at least as
            // many entries as the term has months, or get throws IndexOutOfBoundsException. The
            // month argument is currentMonth plus the period number, while year and day stay
            // fixed.
            list.add(new CompletedBean("首期", String.valueOf(monthlyPayment), interestList.get(0), principalList.get(0), currentYear, currentMonth + 1, currentDay));
            list.add(new CompletedBean("2期", String.valueOf(monthlyPayment), interestList.get(1), principalList.get(1), currentYear, currentMonth + 2, currentDay));
            // Only the final period uses lastPayment; earlier rows show the unrounded
            // monthlyPayment text.
            list.add(new CompletedBean("3期", String.valueOf(lastPayment), interestList.get(2), principalList.get(2), currentYear, currentMonth + 3, currentDay));
            // A vertical, non-reversed layout shows rows in the order they were added, 首期 first.
            manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            adapter = new RepaymentAdapter(this, list);
        } else if (loanTime.equals("6个月")) {
            double totalInterest = LoanCalculator.getTotalInterest(loan, 0.1095, 6);
            double monthlyPayment = LoanCalculator.getMonthlyPayment(loan, 0.1095, 6);
            // Works like the 3-month branch, with five equal payments before the balancing sixth.
            BigDecimal bigDecimal = new BigDecimal(totalInterest + loan - 5 * monthlyPayment).setScale(2, BigDecimal.ROUND_HALF_UP);
            double lastPayment = bigDecimal.doubleValue();

            Map<Integer, BigDecimal> interestMap = LoanCalculator.getMonthlyInterest(loan, 0.1095, 6);
            List<Map.Entry<Integer, BigDecimal>> interestToList = new ArrayList<>(interestMap.entrySet());
            List<String> interestList = new ArrayList<>();
            Collections.sort(interestToList, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> a, Map.Entry<Integer, BigDecimal> b) {
                    return b.getValue().compareTo(a.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> mapping : interestToList) {
                interestList.add(String.valueOf(mapping.getValue()));
            }

            Map<Integer, BigDecimal> loanMap = LoanCalculator.getMonthlyPrincipal(loan, 0.1095, 6);
            List<Map.Entry<Integer, BigDecimal>> loanToList = new ArrayList<>(loanMap.entrySet());
            List<String> principalList = new ArrayList<>();
            Collections.sort(loanToList, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> a, Map.Entry<Integer, BigDecimal> b) {
                    return a.getValue().compareTo(b.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> mapping : loanToList) {
                principalList.add(String.valueOf(mapping.getValue()));
            }

            // 首期 through 5期 show monthlyPayment; only 6期 shows lastPayment.
            list.add(new CompletedBean("首期", String.valueOf(monthlyPayment), interestList.get(0), principalList.get(0), currentYear, currentMonth + 1, currentDay));
            list.add(new CompletedBean("2期", String.valueOf(monthlyPayment), interestList.get(1), principalList.get(1), currentYear, currentMonth + 2, currentDay));
            list.add(new CompletedBean("3期", String.valueOf(monthlyPayment), interestList.get(2), principalList.get(2), currentYear, currentMonth + 3, currentDay));
            list.add(new CompletedBean("4期", String.valueOf(monthlyPayment), interestList.get(3), principalList.get(3), currentYear, currentMonth + 4, currentDay));
            list.add(new CompletedBean("5期", String.valueOf(monthlyPayment), interestList.get(4), principalList.get(4), currentYear, currentMonth + 5, currentDay));
            list.add(new CompletedBean("6期", String.valueOf(lastPayment), interestList.get(5), principalList.get(5), currentYear, currentMonth + 6, currentDay));
            manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            adapter = new RepaymentAdapter(this, list);
        } else if (loanTime.equals("9个月")) {
            double totalInterest = LoanCalculator.getTotalInterest(loan, 0.1095, 9);
            double monthlyPayment = LoanCalculator.getMonthlyPayment(loan, 0.1095, 9);
            // The operands are reordered but the sum is the same: principal plus total interest
            // minus eight equal payments.
            BigDecimal bigDecimal = new BigDecimal(loan + totalInterest - 8 * monthlyPayment).setScale(2, BigDecimal.ROUND_HALF_UP);
            double lastPayment = bigDecimal.doubleValue();
            Map<Integer, BigDecimal> interestMap = LoanCalculator.getMonthlyInterest(loan, 0.1095, 9);
            List<Map.Entry<Integer, BigDecimal>> interestToList = new ArrayList<>(interestMap.entrySet());
            List<String> interestList = new ArrayList<>();
            Collections.sort(interestToList, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> a, Map.Entry<Integer, BigDecimal> b) {
                    return b.getValue().compareTo(a.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> mapping : interestToList) {
                interestList.add(String.valueOf(mapping.getValue()));
            }

            Map<Integer, BigDecimal> loanMap = LoanCalculator.getMonthlyPrincipal(loan, 0.1095, 9);
            List<Map.Entry<Integer, BigDecimal>> loanToList = new ArrayList<>(loanMap.entrySet());
            List<String> principalList = new ArrayList<>();
            Collections.sort(loanToList, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> a, Map.Entry<Integer, BigDecimal> b) {
                    return a.getValue().compareTo(b.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> mapping : loanToList) {
                principalList.add(String.valueOf(mapping.getValue()));
            }

            list.add(new CompletedBean("首期", String.valueOf(monthlyPayment), interestList.get(0), principalList.get(0), currentYear, currentMonth + 1, currentDay));
            list.add(new CompletedBean("2期", String.valueOf(monthlyPayment), interestList.get(1), principalList.get(1), currentYear, currentMonth + 2, currentDay));
            list.add(new CompletedBean("3期", String.valueOf(monthlyPayment), interestList.get(2), principalList.get(2), currentYear, currentMonth + 3, currentDay));
            list.add(new CompletedBean("4期", String.valueOf(monthlyPayment), interestList.get(3), principalList.get(3), currentYear, currentMonth + 4, currentDay));
            list.add(new CompletedBean("5期", String.valueOf(monthlyPayment), interestList.get(4), principalList.get(4), currentYear, currentMonth + 5, currentDay));
            list.add(new CompletedBean("6期", String.valueOf(monthlyPayment), interestList.get(5), principalList.get(5), currentYear, currentMonth + 6, currentDay));
            list.add(new CompletedBean("7期", String.valueOf(monthlyPayment), interestList.get(6), principalList.get(6), currentYear, currentMonth + 7, currentDay));
            list.add(new CompletedBean("8期", String.valueOf(monthlyPayment), interestList.get(7), principalList.get(7), currentYear, currentMonth + 8, currentDay));
            list.add(new CompletedBean("9期", String.valueOf(lastPayment), interestList.get(8), principalList.get(8), currentYear, currentMonth + 9, currentDay));
            manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            adapter = new RepaymentAdapter(this, list);
        } else if (loanTime.equals("1年")) {
            double totalInterest = LoanCalculator.getTotalInterest(loan, 0.1095, 12);
            double monthlyPayment = LoanCalculator.getMonthlyPayment(loan, 0.1095, 12);
            // Eleven equal payments leave the twelfth to absorb rounding.
            BigDecimal bigDecimal = new BigDecimal(totalInterest + loan - 11 * monthlyPayment).setScale(2, BigDecimal.ROUND_HALF_UP);
            double lastPayment = bigDecimal.doubleValue();
            Map<Integer, BigDecimal> interestMap = LoanCalculator.getMonthlyInterest(loan, 0.1095, 12);
            List<Map.Entry<Integer, BigDecimal>> interestToList = new ArrayList<>(interestMap.entrySet());
            List<String> interestList = new ArrayList<>();
            Collections.sort(interestToList, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> a, Map.Entry<Integer, BigDecimal> b) {
                    return b.getValue().compareTo(a.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> mapping : interestToList) {
                interestList.add(String.valueOf(mapping.getValue()));
            }

            Map<Integer, BigDecimal> loanMap = LoanCalculator.getMonthlyPrincipal(loan, 0.1095, 12);
            List<Map.Entry<Integer, BigDecimal>> loanToList = new ArrayList<>(loanMap.entrySet());
            List<String> principalList = new ArrayList<>();
            Collections.sort(loanToList, new Comparator<Map.Entry<Integer, BigDecimal>>() {
                @Override
                public int compare(Map.Entry<Integer, BigDecimal> a, Map.Entry<Integer, BigDecimal> b) {
                    return a.getValue().compareTo(b.getValue());
                }
            });
            for (Map.Entry<Integer, BigDecimal> mapping : loanToList) {
                principalList.add(String.valueOf(mapping.getValue()));
            }

            list.add(new CompletedBean("首期", String.valueOf(monthlyPayment), interestList.get(0), principalList.get(0), currentYear, currentMonth + 1, currentDay));
            list.add(new CompletedBean("2期", String.valueOf(monthlyPayment), interestList.get(1), principalList.get(1), currentYear, currentMonth + 2, currentDay));
            list.add(new CompletedBean("3期", String.valueOf(monthlyPayment), interestList.get(2), principalList.get(2), currentYear, currentMonth + 3, currentDay));
            list.add(new CompletedBean("4期", String.valueOf(monthlyPayment), interestList.get(3), principalList.get(3), currentYear, currentMonth + 4, currentDay));
            list.add(new CompletedBean("5期", String.valueOf(monthlyPayment), interestList.get(4), principalList.get(4), currentYear, currentMonth + 5, currentDay));
            list.add(new CompletedBean("6期", String.valueOf(monthlyPayment), interestList.get(5), principalList.get(5), currentYear, currentMonth + 6, currentDay));
            list.add(new CompletedBean("7期", String.valueOf(monthlyPayment), interestList.get(6), principalList.get(6), currentYear, currentMonth + 7, currentDay));
            list.add(new CompletedBean("8期", String.valueOf(monthlyPayment), interestList.get(7), principalList.get(7), currentYear, currentMonth + 8, currentDay));
            list.add(new CompletedBean("9期", String.valueOf(monthlyPayment), interestList.get(8), principalList.get(8), currentYear, currentMonth + 9, currentDay));
            list.add(new CompletedBean("10期", String.valueOf(monthlyPayment), interestList.get(9), principalList.get(9), currentYear, currentMonth + 10, currentDay));
            list.add(new CompletedBean("11期", String.valueOf(monthlyPayment), interestList.get(10), principalList.get(10), currentYear, currentMonth + 11, currentDay));
            // Twelve rows; period 12 is the only one built from lastPayment.
            list.add(new CompletedBean("12期", String.valueOf(lastPayment), interestList.get(11), principalList.get(11), currentYear, currentMonth + 12, currentDay));
            manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            adapter = new RepaymentAdapter(this, list);
        } else {
            return;
        }

        // Reached only after a branch assigned both locals, which is why the else branch returns
        // instead of falling through.
        rvCompleted.setLayoutManager(manager);
        rvCompleted.setAdapter(adapter);
    }

    /**
     * Handles the three clicks wired in LoanActivity_ViewBinding. A ConfirmDialog is built on
     * every click but is shown only for submit.
     */
    @OnClick({R.id.iv_back, R.id.ll_time, R.id.tv_submit})
    public void onViewClicked(View view) {
        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_time:
                // Shows the single sheet built in initTermDialog.
                termDialog.show();
                break;

            case R.id.tv_submit:
                // Only blank or whitespace-only text is rejected here; the amount is not parsed in
                // this method.
                if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
                    showMessage("请输入借款金额");
                } else {
                    confirmDialog.setMessage("提交成功,请耐心等待审核");
                    // Both buttons only dismiss the dialog.
                    confirmDialog.setConfirmButton("确定", new ConfirmDialog.OnConfirmClickListener() {
                        @Override
                        public void onClick() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.setCancelButton("取消", new ConfirmDialog.OnCancelClickListener() {
                        @Override
                        public void onClick() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                }
                break;
        }
    }
}
