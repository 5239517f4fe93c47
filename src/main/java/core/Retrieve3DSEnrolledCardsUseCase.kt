package core

import com.insidesecure.hce.MatrixHCECard

/** Reads the cards that are enrolled for 3-D Secure. */
abstract class Retrieve3DSEnrolledCardsUseCase : RequestLaunchUseCase<List<MatrixHCECard>>()
