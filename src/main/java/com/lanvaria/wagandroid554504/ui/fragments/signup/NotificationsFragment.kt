/*
 * Signup step that asks for the notification permission on Android 13 and later and then moves the
 * signup flow on through the next-fragment listener. onCreate registers a one-shot lifecycle
 * callback on the activity's fragment manager; when this fragment's creation is reported, it runs
 * the permission check and sets the activity's next-button action to hide the keyboard. The check
 * either launches the permission request, whose result callback advances the flow whether granted
 * or denied, or advances at once. The listener has to be set through setNextFragmentListener
 * before then, or the advance calls do nothing.
 */
package com.lanvaria.wagandroid554504.ui.fragments.signup

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.lanvaria.wagandroid554504.databinding.FragmentSignupNotificationsBinding
import com.lanvaria.wagandroid554504.ui.activity.SignupActivity
import com.lanvaria.wagandroid554504.ui.fragments.BaseFragment
import com.lanvaria.wagandroid554504.util.hideSoftInputKeyboard
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class NotificationsFragment : BaseFragment() {
    private var _binding: FragmentSignupNotificationsBinding? = null
    /**
     * Non-null only from onCreateView until onDestroy clears it; a read outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a property initializer so it exists before the fragment is created; both
     * outcomes only log, then advance the flow.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // permission granted
            Timber.i("Notification permission granted")
        } else {
            // permission denied
            Timber.i("Notification permission denied")
        }
        mNextFragmentListener?.goToNextFragment()
    }


    private var mNextFragmentListener: SignupActivity.NextFragmentListener? = null

    internal fun checkAndroid13PlusNotificationPermission() {
        // Without a context, before attach or after detach, nothing happens, not even the advance.
        context?.let {
            // Below API 33, or with the permission already held, the flow advances with no prompt.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && !EasyPermissions.hasPermissions(
                    it,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                mNextFragmentListener?.goToNextFragment()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the false flag, the callback fires only for fragments managed directly by the
        // activity's manager, not nested ones. It acts only once, when this fragment is created,
        // and then unregisters itself.
        activity?.supportFragmentManager?.registerFragmentLifecycleCallbacks(object :
            FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentCreated(
                fm: FragmentManager,
                f: Fragment,
                savedInstanceState: Bundle?
            ) {
                Timber.i("onFragmentCreated: %s", f.javaClass.simpleName)
                // The callback sees every fragment this manager creates directly; all but this one
                // are only logged.
                if (f !== this@NotificationsFragment) return
                // Unregistering before the check keeps it from running a second time for this
                // manager.
                fm.unregisterFragmentLifecycleCallbacks(this)
                checkAndroid13PlusNotificationPermission()
                (activity as SignupActivity?)?.setCurrentFragmentNextButtonPressedListener {
                    activity?.hideSoftInputKeyboard()
                }
            }
        }, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignupNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Once unregistered, the launcher can no longer deliver a result to this destroyed
        // instance.
        requestPermissionLauncher.unregister()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun setNextFragmentListener(nextFragmentListener: SignupActivity.NextFragmentListener) {
        mNextFragmentListener = nextFragmentListener
    }


}
