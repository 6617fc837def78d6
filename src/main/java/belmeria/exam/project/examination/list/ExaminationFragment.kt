/*
 * Lists exam topics. onViewCreated builds an adapter whose clicks navigate to the questions screen
 * with the topic as the "title" argument. It then asks the view model to load exams and collects
 * the state into StateCollector, which refills the adapter. The collector reads the public adapter
 * field, so the adapter must be assigned before collection starts.
 */
package belmeria.exam.project.examination.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ExamBaseBinding
import app.binding.ExamIntroBinding
import app.exam.list.ExamListAdapter
import app.exam.list.StartRalroLixListener
import belmeria.exam.project.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExaminationFragment : Hilt_ExaminationFragment() {
    private var binding: ExamBaseBinding? = null
    private val viewModel by viewModels<ExaminationViewModel>()
    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException. A new adapter
     * is built each time the view is recreated.
     */
    lateinit var adapter: ExamListAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExamBaseBinding.inflate(
            inflater,
            container,
            false
        )
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ExamListAdapter { topic: String ->
            findNavController().navigate(
                R.id.action_examinationFragment_to_questionsFragment,
                Bundle().apply { putString("title", topic) }
            )
        }
        val examList = (requireBinding() as ExamIntroBinding).examList
        examList.layoutManager = LinearLayoutManager(requireContext())
        examList.adapter = adapter
        viewModel.loadExams()
        // Collection runs only while the view lifecycle is at least STARTED. It is cancelled when
        // that lifecycle is destroyed, so no update reaches the adapter of a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(StateCollector(this, this@ExaminationFragment))
        }
        requireBinding().takeExamButton.setOnClickListener(StartRalroLixListener(this))
    }

    private fun requireBinding() = checkNotNull(binding)

}
