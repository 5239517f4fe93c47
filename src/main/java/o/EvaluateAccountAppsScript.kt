package o

/**
 * Evaluates JavaScript code on the Account Apps web page
 *
 * This performs a sequence of automated UI interactions:
 * 1. Closes the WebView if the "#form-my-account-apps-0" toggle is already checked
 * 2. Clicks the label containing "Pago"
 * 3. Confirms the selection in a popup
 * 4. Acknowledges the second popup with "Ok"
 * 5. Shows and hides the loading indicator during the process
 *
 * The script uses simulated mouse events to interact with the web page.
 *
 * @property owner The screen whose WebView runs the script
 */
internal class EvaluateAccountAppsScript(private val owner: AccountAppsWebScreen) : () -> Unit {
    override fun invoke() = evaluate()

    /**
     * Evaluates the JavaScript code that automates interaction with the Account Apps page
     *
     * The script:
     * - Checks if the "My Account Apps" toggle is already checked (closes the WebView and exits if true)
     * - Finds and clicks the "Pago" label
     * - Shows loading indicator during the process
     * - Finds and clicks the "Confirmă" button in a popup
     * - Waits for a second popup and clicks the "Ok" button
     * - Hides the loading indicator
     * - Handles errors if any UI elements are not found
     */
    fun evaluate() {
        val binding = AccountAppsWebScreen.write(owner)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        binding.webView.evaluateJavascript(
            """
    (function() {
    function triggerMouseEvent(node, eventType) {
        var clickEvent = document.createEvent('MouseEvents');
        clickEvent.initEvent(eventType, true, true);
        node.dispatchEvent(clickEvent);
    }

    const toggleButton = document.querySelector('#form-my-account-apps-0');
    if(toggleButton.checked){
        nativeObject.closeWebview();
        return;
    }
    // Find and simulate click on the label "Pago"
    var label = Array.from(document.querySelectorAll("label")).find(el => el.textContent.includes("Pago"));
    if (label) {
        nativeObject.showLoading();
        triggerMouseEvent(label, 'mousedown');
        triggerMouseEvent(label, 'mouseup');
        triggerMouseEvent(label, 'click');

        // Wait for the first popup to be visible
        setTimeout(function() {
            // Find and simulate click on the "Confirmă" button in the popup
            var btn33 = Array.from(document.querySelectorAll("button[type='submit']")).find(el => el.textContent.trim() === "Confirmă" && el.dataset.action === "myAccountAppsResponse");
            if (btn33) {
                triggerMouseEvent(btn33, 'mousedown');
                triggerMouseEvent(btn33, 'mouseup');
                triggerMouseEvent(btn33, 'click');

                // Wait for the second popup to be visible
                setTimeout(function() {
                    // Find and simulate click on the "Ok" button in the second popup
                    var okButton = Array.from(document.querySelectorAll("button[type='button']")).find(el => el.textContent.trim() === "Ok" && el.classList.contains("reload-page"));
                    if (okButton) {
                        triggerMouseEvent(okButton, 'mousedown');
                        triggerMouseEvent(okButton, 'mouseup');
                        triggerMouseEvent(okButton, 'click');
                        nativeObject.hideLoading();
                    } else {
                        nativeObject.hideLoading();
                        console.error("The 'Ok' button was not found.");
                    }
                }, 1000);
            } else {
                nativeObject.hideLoading();
                console.error("The 'Confirm' button was not found.");
            }
        }, 1000);
    } else {
        nativeObject.hideLoading();
        console.error("Label not found.");
    }
})();
        """.trimIndent(),
            null
        )
    }
}
