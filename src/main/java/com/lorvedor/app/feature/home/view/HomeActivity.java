/*
 * Placeholder activity with no members of its own; all of its behavior comes from BaseActivity.
 */
package com.lorvedor.app.feature.home.view;

import com.lorvedor.app.base.activity.BaseActivity;

public class HomeActivity extends BaseActivity {

}
