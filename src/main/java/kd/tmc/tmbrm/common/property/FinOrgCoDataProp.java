/*
 * Holds only static constants: string keys for header fields and for the deposit, loan, credit,
 * bond and settlement entries and their columns, plus the suffixes, indexes and lookup tables that
 * relate them. The four index constants pick aligned positions in the label-supplier array and the
 * panel-key array, so both arrays must keep the same deposit, loan, credit, bond order.
 * ENTRY_CURRENCY_MAP ties each of five entry keys to that entry's currency column key and the
 * amount column keys listed with it.
 */
package kd.tmc.tmbrm.common.property;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.resource.ResManager;

public class FinOrgCoDataProp {

	/**
	 * Header-level field keys, kept apart from the per-entry column keys below.
	 */
	public static final String MANAGEORG = "manageorg";
	public static final String CURRENCY = "currency";
	public static final String UNIT = "unit";
	public static final String DATATIME = "datatime";
	public static final String FINORGTYPE = "finorgtype";
	public static final String FINORG = "finorg";
	public static final String ORGVIEW = "orgview";

	public static final String TOTALACCOUNT = "totalaccount";
	public static final String DOMESTICACCOUNT = "domesticaccount";
	public static final String OVERSEAACCOUNT = "overseaaccount";
	public static final String DICRECTACCOUNT = "dicrectaccount";
	
	public static final String DPLOANLENTRY = "dploanentry";
	
	public static final String SUMLABEL = "sumlabel";
	public static final String SUMAMOUNT = "sumamount";
	public static final String DOMESTICAMOUNT = "domesticamount";
	public static final String OVERSEAAMOUNT = "overseaamount";
	
	/**
	 * Deposit entry key followed by its column keys; DEPOCURRENCY and three of the amount columns
	 * reappear in ENTRY_CURRENCY_MAP.
	 */
	public static final String DEPOSITENTRY = "depositentry";
	public static final String DEPOSITAREA = "depositarea";
	public static final String DEPOSITTYPE = "deposittype";
	public static final String DEPOCURRENCY = "depocurrency";
	public static final String DEPOSITAMOUNT = "depositamount";
	public static final String DEPOSITINCOME = "depositincome";
	public static final String DEPOSITAVGAMOUNT = "depositavgamount";
	public static final String DEPOSITRATE = "depositrate";
	public static final String DEPOSITAVGRATE = "depositavgrate";
	
	/**
	 * Loan entry and columns; only the first four amount and balance keys are listed under
	 * LOANCURRENCY in ENTRY_CURRENCY_MAP, and the yearly ones are not.
	 */
	public static final String LOANENTRY = "loanentry";
	public static final String LOANAREA = "loanarea";
	public static final String LOANDATESCOPE = "loandatescope";
	public static final String LOANCURRENCY = "loancurrency";
	public static final String LOANAMOUNT = "loanamount";
	public static final String LOANAVGBALANCE = "loanavgbalance";
	public static final String LOANCURBALANCE = "loancurbalance";
	public static final String LOANACCUAMOUNT = "loanaccuamount";
	public static final String LOANCOST = "loancost";
	public static final String LOANCURCOST = "loancurcost";
	public static final String LOANYEARAMOUNT = "loanyearamount";
	public static final String LOANYEARCOST = "loanyearcost";
	public static final String LOANLASTYEARAMOUNT = "loanlastyearamount";
	public static final String LOANLASTYEARCOST = "loanlastyearcost";
	
	/**
	 * Credit entry and columns; the three use columns are absent from ENTRY_CURRENCY_MAP.
	 */
	public static final String CREDITENTRY = "creditentry";
	public static final String CREDITAREA = "creditarea";
	public static final String CREDCURRENCY = "credcurrency";
	public static final String CREDITAMOUNT = "creditamount";
	public static final String CREDITYEAR = "credityear";
	public static final String CREDITLASTYEAR = "creditlastyear";
	public static final String CREDITNEXTYEAR = "creditnextyear";
	public static final String CREDITACCUUSE = "creditaccuuse";
	public static final String CREDITYEARUSE = "credityearuse";
	public static final String CREDITLASYEARUSE = "creditlasyearuse";
	
	/**
	 * Bond entry and columns; only the two base amounts appear in ENTRY_CURRENCY_MAP, not the
	 * accumulated or yearly ones.
	 */
	public static final String BONDENTRY = "bondentry";
	public static final String BONDAREA = "bondarea";
	public static final String BONDDATESCOPE = "bonddatescope";
	public static final String BONDCURRENCY = "bondcurrency";
	public static final String BONDINVEAMOUNT = "bondinveamount";
	public static final String BONDCONAMOUNT = "bondconamount";
	public static final String BONDINVEACCU = "bondinveaccu";
	public static final String BONDCONACCU = "bondconaccu";
	public static final String BONDINVEYEAR = "bondinveyear";
	public static final String BONDCONYEAR = "bondconyear";
	public static final String BONDINVELASTYEAR = "bondinvelastyear";
	public static final String BONDCONLASTYEAR = "bondconlastyear";
	
	public static final String CURYEARAMOUNT = "curyearamount";
	public static final String CURYEARNUM = "curyearnum";
	public static final String LASTYEARAMOUNT = "lastyearamount";
	public static final String LASTYEARNUM = "lastyearnum";
	
	/**
	 * Settlement entry; only INAMOUNT and OUTAMOUNT are mapped under SETTCURRENCY, while the
	 * counts and IO totals are not.
	 */
	public static final String SETTLEENTRY = "settleentry";
	public static final String SETTLEAREA = "settlearea";
	public static final String YEARSCOPE = "yearscope";
	public static final String SETTCURRENCY = "settcurrency";
	public static final String INAMOUNT = "inamount";
	public static final String OUTAMOUNT = "outamount";
	public static final String INNUM = "innum";
	public static final String OUTNUM = "outnum";
	public static final String IOAMOUNT = "ioamount";
	public static final String IONUM = "ionum";

	/**
	 * ALL_SUFFIX fixes the order as domestic, overseas, then total.
	 */
	public static final String DOMESTIC_SUFFIX = "1";// 境内
	public static final String OVERSEAR_SUFFIX = "2";// 境外
	public static final String SUM_SUFFIX = "3";// 总计
	public static final String[] ALL_SUFFIX = {DOMESTIC_SUFFIX, OVERSEAR_SUFFIX, SUM_SUFFIX};// 所有后缀

	/**
	 * Positions 0 to 3 in DEPOSIT_LOAN_NAME and DEPOSIT_LOAN_PANEL; for example, CREDIT_INDEX 2
	 * picks the credit label supplier and "creditpanel".
	 */
	public static final int DEPOSIT_INDEX = 0;// 存款索引
	public static final int LOAN_INDEX = 1;// 放款索引
	public static final int CREDIT_INDEX = 2;// 授信索引
	public static final int BOND_INDEX = 3;// 有价证券索引
	public static final long CURRENCY_CNY = 1L;// 人民币
	public static final String UNIT_DEFAULT = "100000000";// 默认计量单位
	public static final int MAX_YEAR_DATA = 10;// 最大统计年数

	/**
	 * Each label is a Supplier, so ResManager.loadKDString runs on every get() rather than once at
	 * class load; the raw Supplier array is used because Java cannot create generic arrays, which
	 * makes this assignment unchecked.
	 */
	public static final Supplier<String>[] DEPOSIT_LOAN_NAME = new Supplier[]{
			() -> ResManager.loadKDString("存款总额：", "FinOrgCoDataProp_0", "tmc-tmbrm-common"),
			() -> ResManager.loadKDString("累计贷款金额：", "FinOrgCoDataProp_1", "tmc-tmbrm-common"),
			() -> ResManager.loadKDString("授信总额：", "FinOrgCoDataProp_2", "tmc-tmbrm-common"),
			() -> ResManager.loadKDString("累计债券投资金额：", "FinOrgCoDataProp_3", "tmc-tmbrm-common")};

	/**
	 * Must keep the same length and order as DEPOSIT_LOAN_NAME so that one index constant selects
	 * a matching label and panel.
	 */
	public static final String[] DEPOSIT_LOAN_PANEL = new String[]{"depositpanel", "loanpanel", "creditpanel", "bondpanel"};

	/**
	 * Double-brace initialization makes an anonymous HashMap subclass, so the map stays mutable
	 * behind the final reference; each value holds the currency column key first and the amount
	 * column keys second.
	 */
	public static final Map<String, Tuple<String, String[]>> ENTRY_CURRENCY_MAP = new HashMap<String, Tuple<String, String[]>>() {
		{
			// For example, get(DEPOSITENTRY) yields currency key "depocurrency" with
			// "depositamount", "depositincome" and "depositavgamount".
			put(DEPOSITENTRY, Tuple.create(DEPOCURRENCY, new String[]{DEPOSITAMOUNT, DEPOSITINCOME, DEPOSITAVGAMOUNT}));
			put(LOANENTRY, Tuple.create(LOANCURRENCY, new String[]{LOANAMOUNT, LOANCOST, LOANAVGBALANCE, LOANCURBALANCE}));
			put(CREDITENTRY, Tuple.create(CREDCURRENCY, new String[]{CREDITAMOUNT, CREDITYEAR, CREDITLASTYEAR, CREDITNEXTYEAR}));
			put(BONDENTRY, Tuple.create(BONDCURRENCY, new String[]{BONDINVEAMOUNT, BONDCONAMOUNT}));
			put(SETTLEENTRY, Tuple.create(SETTCURRENCY, new String[]{INAMOUNT, OUTAMOUNT}));
		}
	};
}
