package o

@Suppress("UNCHECKED_CAST")
public object _ro_fenbeto_deposits_viewmodel_SelectDepositViewModel_HiltModules_KeyModule {
  private val byteData: ByteArray = byteArrayOf()

  private val byteSeed: Int = 246

  private var decodeCounter: Int = 0

  private var decodeStep: Int = 1

  private var primaryCounter: Int = 0

  private var secondaryCounter: Int = 1

  private var intData: IntArray = intArrayOf()

  private fun ActivityViewModelLazyKt(args: Array<Any?>): Any? {
    val state : CreatePublicKeyCredentialException<*> = args[0] as CreatePublicKeyCredentialException<*>
    val sum : Int = primaryCounter + 11
    secondaryCounter = sum % 128
    val result : Boolean
    if (sum % 2 == 0) {
      result = ActivityViewModelLazyKt(state as CreatePublicKeyCredentialException<Boolean>)
      // Always throws a NullPointerException.
      val length : Int = (null as Array<Any?>?)!!.size
    } else {
      result = ActivityViewModelLazyKt(state as CreatePublicKeyCredentialException<Boolean>)
    }
    return result
  }

  // Picks the handler from an arithmetic mix of the three keys.
  @JvmStatic
  public fun RemoteActionCompatParcelizer(args: Array<Any?>, keyPart: Int, keyOffset: Int, noise: Int): Any? {
    val result: Any?
    when (keyPart * -661 + keyOffset * -661 + (noise.inv() or (keyPart.inv() or keyOffset.inv()).inv()) * 1324
            + ((keyPart or noise).inv() or (keyOffset or noise).inv()) * -1324
            + ((keyPart.inv() or keyOffset).inv() or (keyOffset.inv() or keyPart).inv()) * 662) {
      1 -> {
        val listState : readError = args[0] as readError
        val lastItem = listState.ActivityViewModelLazyKtviewModelsfactoryPromise2().viewModels().lastOrNull()
        val clamped : Int
        if (lastItem != null && lastItem.IconCompatParcelizer()
                == listState.ActivityViewModelLazyKtviewModelsfactoryPromise2().ActivityViewModelLazyKt() - 1) {
          val sum : Int = secondaryCounter + 105
          primaryCounter = sum % 128
          val start : Int = lastItem.write()
          clamped = paintCaptureArea.read(lastItem.ActivityViewModelLazyKt() + start
                  - listState.ActivityViewModelLazyKtviewModelsfactoryPromise2().RemoteActionCompatParcelizer(), 0, 15)
        } else {
          clamped = 15
        }
        val value : Float = getTransactionExecutor.ActivityViewModelLazyKt(clamped)
        val sum : Int = secondaryCounter + 13
        primaryCounter = sum % 128
        result = value
      }
      2 -> result = ActivityViewModelLazyKt(args)
      3 -> result = IconCompatParcelizer(args)
      4 -> result = write(args)
      5 -> result = read(args)
      else -> result = RemoteActionCompatParcelizer(args)
    }
    return result
  }

  @JvmStatic
  public fun RemoteActionCompatParcelizer(callback: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>): Boolean {
    val sum : Int = secondaryCounter + 117
    primaryCounter = sum % 128
    val result : Boolean
    if (sum % 2 != 0) {
      result = viewModels(callback as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>)
      // Always throws a NullPointerException.
      (null as Any?)!!.hashCode()
    } else {
      result = viewModels(callback as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>)
    }
    return result
  }

  @JvmStatic
  public fun read(state: CreatePublicKeyCredentialException<*>): Boolean {
    val result : Boolean
    val sum : Int = primaryCounter + 31
    secondaryCounter = sum % 128
    result = invoke(state as CreatePublicKeyCredentialException<Boolean>)
    val nextSum : Int = primaryCounter + 35
    secondaryCounter = nextSum % 128
    return result
  }

  @JvmStatic
  public fun read(callback: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>): Boolean {
    val result : Boolean
    val sum : Int = secondaryCounter + 113
    primaryCounter = sum % 128
    if (sum % 2 != 0) {
      result = IconCompatParcelizer(callback as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>)
      // Always throws a NullPointerException.
      (null as Any?)!!.hashCode()
    } else {
      result = IconCompatParcelizer(callback as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Boolean>)
    }
    val nextSum : Int = primaryCounter + 103
    secondaryCounter = nextSum % 128
    if (nextSum % 2 == 0) {
      // Always throws a NullPointerException.
      val length : Int = (null as Array<Any?>?)!!.size
    }
    return result
  }

  private fun write(args: Array<Any?>): Any? {
    val state : CreatePublicKeyCredentialException<*> = args[0] as CreatePublicKeyCredentialException<*>
    val sum : Int = secondaryCounter + 93
    primaryCounter = sum % 128
    val result : Boolean
    if (sum % 2 != 0) {
      result = viewModelsdefault(state as CreatePublicKeyCredentialException<Boolean>)
      // Always throws a NullPointerException.
      (null as Any?)!!.hashCode()
    } else {
      result = viewModelsdefault(state as CreatePublicKeyCredentialException<Boolean>)
    }
    return result
  }

  @JvmStatic
  public fun write(callback: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>): Boolean {
    val sum : Int = secondaryCounter + 19
    primaryCounter = sum % 128
    if (sum % 2 == 0) {
      return RemoteActionCompatParcelizer(arrayOf<Any?>(callback), -652196732, 652196735,
              System.currentTimeMillis().toInt()) as Boolean
    }
    val result : Boolean = RemoteActionCompatParcelizer(arrayOf<Any?>(callback), -652196732, 652196735,
            System.currentTimeMillis().toInt()) as Boolean
    // Always throws a NullPointerException.
    (null as Any?)!!.hashCode()
    return result
  }
}
