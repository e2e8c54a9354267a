package com.example.totomohiro.hnstudy.ui.my.info.modify;

import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone1Activity;

/**
 * Phone entry of "my info": the bound-number screen of the phone change, which leads into the same
 * three-step flow (ModifyPhone2Activity, ModifyPhone3Activity). ButterKnife finds the binding of the
 * superclass.
 */
public class PhoneModifyActivity extends ModifyPhone1Activity {
}
