/*
 * Lists saved bookmarks, opens one when it is tapped, and lets the user tick several and delete
 * them. InitView reads the intent extras, reloads all rows from BookMarkDAO, and installs a fresh
 * ListBtnAdapter whose edit flag decides whether rows show check boxes. In edit mode, ticking a
 * box adds that row's markword to arraylist. Confirming the dialog deletes each listed markword
 * and calls InitView again, which empties arraylist and cbs and returns the screen to normal mode.
 */
package com.oblario.sutra.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.oblario.sutra.R;
import com.oblario.sutra.db.BookMarkDAO;
import com.oblario.sutra.db.BookMarkbean;

import java.util.ArrayList;
import java.util.List;

public class BookMarksActivity extends BaseActivity {
	private List<BookMarkbean> list;
	private BookMarkDAO dao;

	private ArrayList<String> arraylist;
	private String markword;
	private int mPosition;
	private String mTitle;
	private String mFrom;

	/**
	 * Shadows the base-class field. InitView fills it, and onCreate then makes the bookmarks tab
	 * unclickable.
	 */
	private ImageView navi_bookmarks;

	/**
	 * Also shadows the base field, so the listener set in InitView replaces the language toggle
	 * that InitTopNavi registered on the same view.
	 */
	private ImageView title_cn_en;
	private ListView bookmark_listview;
	private ListBtnAdapter adapter;
	/**
	 * false shows a plain list and true shows check boxes. It is passed into each new adapter,
	 * which keeps its own copy.
	 */
	private boolean edittype = false;

	private CheckBox bookmark_radiobtn;
	private TextView bookmark_listview_textview;
	ArrayList<CheckBox> cbs = new ArrayList<CheckBox>();
	/**
	 * InitView must follow InitTopNavi so that its own listener on the top-right button wins.
	 * CheckLanguage must follow both, because it repaints views they looked up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bookmark_activity);
		InitBottomNavi();
		InitTopNavi();
		InitView();
		CheckLanguage();
		navi_bookmarks.setClickable(false);
	}

	// 初始化视图
	private void InitView() {
		// Runs again after each confirm or cancel of the delete dialog, so it resets state:
		// arraylist is recreated and cbs is cleared before the list is reloaded.
		Intent intent = getIntent();
		markword = intent.getStringExtra("markword");
		mPosition = intent.getIntExtra("mPosition", 0);
		mTitle = intent.getStringExtra("mTitle");
		mFrom = intent.getStringExtra("mFrom");
		arraylist = new ArrayList<String>();
		cbs.clear();
		
		dao = new BookMarkDAO(this);

		list = dao.getBookMark();
		System.out.println("list size!!!:" + list.size());
		navi_bookmarks = (ImageView) findViewById(R.id.navi_bookmarks);
		title_cn_en = (ImageView) findViewById(R.id.title_cn_en);

		bookmark_listview = (ListView) findViewById(R.id.bookmark_listview);
		getResources().getStringArray(R.array.directory_detail);

		adapter = new ListBtnAdapter(this, edittype);
		bookmark_listview.setAdapter(adapter);

		title_cn_en.setImageResource(R.drawable.topbtn5);

		// The first click enters edit mode and swaps in a new adapter with check boxes. It then
		// replaces this listener, so the next click asks to delete the ticked bookmarks.
		title_cn_en.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if(edittype){
					edittype = false;
				title_cn_en.setImageResource(R.drawable.topbtn5);
				adapter = new ListBtnAdapter(BookMarksActivity.this, edittype);
				bookmark_listview.setAdapter(adapter);	
				}
				else{
					edittype = true;
				title_cn_en.setImageResource(R.drawable.topbtn4);
				adapter = new ListBtnAdapter(BookMarksActivity.this, edittype);
				bookmark_listview.setAdapter(adapter);	
					// 编辑模式下再次点击时确认删除所选书签
					title_cn_en.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							
								int size = arraylist.size();
								System.out.println("删除的数量：" + size);
								AlertDialog.Builder builder = new AlertDialog.Builder(BookMarksActivity.this);
								builder.setTitle("警告：");
								builder.setMessage("確定要刪除這些書簽嗎?").setCancelable(false)
								.setPositiveButton("確定", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Deletes each stored markword through the DAO, which
										// removes every row holding that text. InitView then
										// rebuilds the screen in normal mode and restores the
										// first listener.
										for(int i = 0; i < size;i++){
											dao.delete(arraylist.get(i));
										}
										
										edittype = false;
										InitView();
									}
								}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										// Cancel deletes nothing but still leaves edit mode
										// through the same InitView reset.
										dialog.cancel();	
										edittype = false;
										InitView();
									}

								});
								AlertDialog alertDialog = builder.create();
								alertDialog.show();
							}	
						
					});
				}
			}
		});

		bookmark_listview
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						// position indexes list directly, which matches the adapter because
						// getCount and getItem read the same list. The lan flag picks
						// BookDetailLanActivity, and otherwise BookDetailActivity; both get the
						// same three extras.
						BookMarkbean bookmark = list.get(position);
						if (bookmark.isLan()) {
							Intent intent = new Intent(BookMarksActivity.this,
									BookDetailLanActivity.class);
							intent.putExtra("title", bookmark.getmTitle());
							intent.putExtra("from", bookmark.getmFrom());
							intent.putExtra("position", bookmark.getmPosition());
							startActivity(intent);
						} else {
							Intent intent = new Intent(BookMarksActivity.this,
									BookDetailActivity.class);
							intent.putExtra("title", bookmark.getmTitle());
							intent.putExtra("from", bookmark.getmFrom());
							intent.putExtra("position", bookmark.getmPosition());
							startActivity(intent);
						}
					}

				});

	}

	/**
	 * Reads the outer list and writes the outer bookmark_radiobtn, bookmark_listview_textview, cbs
	 * and arraylist fields, so it depends on being an inner class of this activity.
	 */
	private class ListBtnAdapter extends BaseAdapter {
		private Context mContext;
		private boolean mType;
		private BookMarkbean bookmark;
		private String content;
private ArrayList<String> mList;
		public ListBtnAdapter(Context context, boolean Type) {
			this.mContext = context;
			this.mType = Type;
		}

		@Override
		public int getCount() {
			return list.size();
		}

		@Override
		public Object getItem(int position) {
			return list.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			if (convertView == null) {
				convertView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.bookmar_listview_item, null);
			}
			
			// Rows are reused through convertView, so each bind looks up the check box and text
			// view again and overwrites the outer fields.
			bookmark = list.get(position);
			bookmark_radiobtn = (CheckBox) convertView
					.findViewById(R.id.bookmark_radiobtn);
			bookmark_listview_textview = (TextView) convertView
					.findViewById(R.id.bookmark_listview_textview);
			String title = bookmark.getmTitle();
			String from = bookmark.getmFrom();
			content = bookmark.getMarkword();

			// The text is the title and source joined by a space, and it is set only when the
			// markword is non-null.
			if (content != null)
				bookmark_listview_textview.setText(title +" "+ from);

			if (mType) {
				bookmark_radiobtn.setVisibility(View.VISIBLE);
			// cbs grows on every bind in edit mode. The listener goes on the box bound here, which
			// a recycled row may hand to another position.
			cbs.add(bookmark_radiobtn);
				System.out.println("cbs数量"+ cbs);
				bookmark_radiobtn.setOnCheckedChangeListener(
					new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView,
								boolean isChecked) {
							// Checking adds the row's markword; unchecking removes it again.
							if(isChecked){
								arraylist.add(list.get(position).getMarkword());
								} else {
									// remove(Object) drops only the first equal string, so two
									// rows with the same markword each add and remove one copy.
									arraylist.remove(list.get(position).getMarkword());
								}
							}
					});
			} else {
				bookmark_radiobtn.setVisibility(View.GONE);
			}

			return convertView;
		}

	}

}
