package jh.pconverter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.text.DecimalFormat;

public class MainActivity extends Activity implements View.OnClickListener {
	private Button btnCalc, btnHelp;
	private EditText etxtTest1, etxtTest2, etxtAttendance, etxtExam;
	private TextView txtMark10, txtMarkCredit, txtIsPass;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		btnCalc = findViewById(R.id.btnCalc);
		btnHelp = findViewById(R.id.btnHelp);

		etxtTest1 = findViewById(R.id.etxtTest1);
		etxtTest2 = findViewById(R.id.etxtTest2);
		etxtAttendance = findViewById(R.id.etxtAttendance);
		etxtExam = findViewById(R.id.etxtExam);

		txtMark10 = findViewById(R.id.txtMark10);
		txtMarkCredit = findViewById(R.id.txtMarkCredit);
		txtIsPass = findViewById(R.id.txtIsPass);

		btnCalc.setOnClickListener(this);
		btnHelp.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == btnCalc.getId()) {
			Float mark=0.0f; 
			
			// If any field is empty or not a number, Float.valueOf throws and mark stays 0, so the
			// screen shows 0, F and False.
			try {
				Float fEtxtTest1 = Float.valueOf(etxtTest1.getText().toString());
				Float fEtxtTest2 = Float.valueOf(etxtTest2.getText().toString());
				Float fEtxtAttendance = Float.valueOf(etxtAttendance.getText()
						.toString());
				Float fEtxtExam = Float.valueOf(etxtExam.getText().toString());
				
				// Weighted mark: tests 15% each, attendance 10%, exam 60%
			    mark = fEtxtTest1 * 15 / 100 + fEtxtTest2 * 15 / 100 + fEtxtAttendance
						* 10 / 100 + fEtxtExam * 60 / 100;
				
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			
			// The weighted sum, e.g. 8, 7, 10, 6 gives 1.2 + 1.05 + 1 + 3.6 = 6.85; "#.##" keeps
			// at most two decimals and drops trailing zeros, so 7.0 shows as "7".
			txtMark10.setText(new DecimalFormat("#.##").format(mark));

			txtMarkCredit.setText(convertPoint(mark));
			if (isPass(mark)) { // 4 | 5.5| 7 | 8.5 | 10
				txtIsPass.setText("Pass");
			} else
				txtIsPass.setText("False");
		} else if (view.getId() == btnHelp.getId()) {
			Intent intent = new Intent(this, HelpActivity.class);
			startActivity(intent);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Converts a mark on the 10-point scale to a letter grade.
	 */
	public String convertPoint(Float mark) { // 4 | 5.5| 7 | 8.5 | 10
		// Inputs are not range-checked, so a mark above 10 or NaN matches no branch and returns
		// the empty string.
		String result = "";

		if (mark < 4.0) {
			result = "F";
		} else if (mark >= 4.0 && mark < 5.5) {
			result = "D";
		} else if (mark >= 5.5 && mark < 7.0) {
			result = "C";
		} else if (mark >= 7.0f && mark < 8.5) {
			result = "B";
		} else if (mark >= 8.5 && mark <= 10.0f) {
			result = "A";
		}

		return result;
	}

	/**
	 * Returns whether the mark is at least 4.
	 */
	public boolean isPass(Float mark) { // 4 | 5.5| 7 | 8.5 | 10
		// Exactly 4.0 passes, the same boundary where grade D starts.
		if (mark < 4.0) {
			return false;
		} else {
			return true;
		}
	}

}
